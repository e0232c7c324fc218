/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.renrifen.cadimagelook;

public class ImageCropActivity {
}
