/*
 * Binds the main screen's inflated layout to typed fields so callers reach its fourteen child
 * views and its root without repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree from the layout resource, or from bind, which takes a tree that is already
 * inflated. Both routes end in bind, which resolves each child by its resource id and passes them
 * all to the private constructor. An instance therefore only ever holds views found under that one
 * root, and getRoot returns the root for use as the activity's content.
 */
package rendavel.gowebs.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import rendavel.gowebs.in.R;

/**
 * The fields are final and set once in the constructor; each is non-null because bind creates an
 * instance only after every lookup has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final AutoCompleteTextView amount;
    public final TextView amountLabel;
    public final TextInputLayout amountTI;
    public final LinearLayout linearLayout2;
    public final AutoCompleteTextView mobile;
    public final TextView mobileLabel;
    public final TextInputLayout mobileTI;
    public final AutoCompleteTextView name;
    public final TextView nameLabel;
    public final TextInputLayout nameTI;
    public final TextView pay;
    public final TextView pay2;
    public final LinearLayout paydisable;
    private final ConstraintLayout rootView;
    public final TextView wallbal;

    /**
     * Private, so instances come only from bind, after all its null checks have passed.
     */
    private ActivityMainBinding(ConstraintLayout rootView, AutoCompleteTextView amount, TextView amountLabel, TextInputLayout amountTI, LinearLayout linearLayout2, AutoCompleteTextView mobile, TextView mobileLabel, TextInputLayout mobileTI, AutoCompleteTextView name, TextView nameLabel, TextInputLayout nameTI, TextView pay, TextView pay2, LinearLayout paydisable, TextView wallbal) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.amountTI = amountTI;
        this.linearLayout2 = linearLayout2;
        this.mobile = mobile;
        this.mobileLabel = mobileLabel;
        this.mobileTI = mobileTI;
        this.name = name;
        this.nameLabel = nameLabel;
        this.nameTI = nameTI;
        this.pay = pay;
        this.pay2 = pay2;
        this.paydisable = paydisable;
        this.wallbal = wallbal;
    }

    /**
     * Narrows the interface's return type to ConstraintLayout, the type bind cast the root to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent, while
        // attaching happens separately through addView before binding.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view; id always holds the id last
     * searched, which is the one the exception reports.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.amount;
        AutoCompleteTextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.amountLabel;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel != null) {
                id = R.id.amountTI;
                TextInputLayout amountTI = ViewBindings.findChildViewById(rootView, id);
                if (amountTI != null) {
                    id = R.id.linearLayout2;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = R.id.mobile;
                        AutoCompleteTextView mobile = ViewBindings.findChildViewById(rootView, id);
                        if (mobile != null) {
                            id = R.id.mobileLabel;
                            TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
                            if (mobileLabel != null) {
                                id = R.id.mobileTI;
                                TextInputLayout mobileTI = ViewBindings.findChildViewById(rootView, id);
                                if (mobileTI != null) {
                                    id = R.id.name;
                                    AutoCompleteTextView name = ViewBindings.findChildViewById(rootView, id);
                                    if (name != null) {
                                        id = R.id.nameLabel;
                                        TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (nameLabel != null) {
                                            id = R.id.nameTI;
                                            TextInputLayout nameTI = ViewBindings.findChildViewById(rootView, id);
                                            if (nameTI != null) {
                                                id = R.id.pay;
                                                TextView pay = ViewBindings.findChildViewById(rootView, id);
                                                if (pay != null) {
                                                    id = R.id.pay2;
                                                    TextView pay2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (pay2 != null) {
                                                        id = R.id.paydisable;
                                                        LinearLayout paydisable = ViewBindings.findChildViewById(rootView, id);
                                                        if (paydisable != null) {
                                                            id = R.id.wallbal;
                                                            TextView wallbal = ViewBindings.findChildViewById(rootView, id);
                                                            if (wallbal != null) {
                                                                // The root is cast here, so a layout whose root is
                                                                // not a ConstraintLayout fails with
                                                                // ClassCastException even when every child was
                                                                // found.
                                                                return new ActivityMainBinding((ConstraintLayout) rootView, amount, amountLabel, amountTI, linearLayout2, mobile, mobileLabel, mobileTI, name, nameLabel, nameTI, pay, pay2, paydisable, wallbal);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if amount and amountLabel are
        // found but amountTI is not, id still equals R.id.amountTI and the message carries that
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
