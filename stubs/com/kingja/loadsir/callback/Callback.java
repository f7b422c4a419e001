package com.kingja.loadsir.callback;

/**
 * Stand-in for LoadSir's status page (LoadSir is not served by Maven Central): a page gives its layout.
 */
public abstract class Callback {

    protected abstract int onCreateView();
}
