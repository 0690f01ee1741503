/*
 * Holds a ConstraintLayout in a public, mutable field and returns it as the ViewBinding root.
 */
package com.pritafen.carparking.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YvzfzDisplayBinding implements  ViewBinding{
    public  ConstraintLayout rootView;



    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
