package com.cydadex.library.viewmodel;

/**
 * Base of every screen's view model. Screens that need no state use it directly.
 */
public class ViewModel {
    public ViewModel() {
    }
}
