package com.renrifen.cadimagelook;

/**
 * Triggers the Data Binding annotation processor to generate bindings for the layouts of this module.
 */
public class DataBindingTriggerClass {
}
