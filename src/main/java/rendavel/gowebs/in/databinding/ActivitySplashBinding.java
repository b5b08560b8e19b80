/*
 * Binds the splash layout to three typed child views plus its ConstraintLayout root, by the same
 * path as the main screen's binding: inflate builds the tree, and bind resolves each child by id
 * and builds the instance, or throws if any child is absent.
 */
package rendavel.gowebs.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rendavel.gowebs.in.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView imageView3;
    public final ImageView linearLayout;
    private final ConstraintLayout rootView;
    public final TextView textView2;

    private ActivitySplashBinding(ConstraintLayout rootView, ImageView imageView3, ImageView linearLayout, TextView textView2) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params to the inflater; addView uses it only when attachToParent is
     * true, so it must then be non-null.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imageView3, linearLayout and textView2 in that order; id keeps the id being checked,
     * so the exception names the first one missing.
     */
    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.imageView3;
        ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
        if (imageView3 != null) {
            id = R.id.linearLayout;
            ImageView linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.textView2;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    // The cast requires the layout's top element to be a ConstraintLayout.
                    return new ActivitySplashBinding((ConstraintLayout) rootView, imageView3, linearLayout, textView2);
                }
            }
        }
        // For example, if only textView2 is absent, id equals R.id.textView2 and the message ends
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
