package com.renrifen.cadimagelook.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;

public class ImageClipViewModel extends ViewModel {
}
