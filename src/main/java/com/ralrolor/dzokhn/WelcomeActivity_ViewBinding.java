/*
 * Connects WelcomeActivity's logo image and two text fields to the views with the matching ids
 * inside a source view, and sets all three to null on unbind.
 */
package com.ralrolor.dzokhn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    /**
     * With no source given, the activity's decor view is searched.
     */
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; the quoted text names
        // the field in the error raised when a view is missing.
        target.ivWelcomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_welcome_logo, "field 'ivWelcomeLogo'", ImageView.class);
        target.tvWelcomeOne = Utils.findRequiredViewAsType(source, R.id.tv_welcome_one, "field 'tvWelcomeOne'", TextView.class);
        target.tvWelcomeTwo = Utils.findRequiredViewAsType(source, R.id.tv_welcome_two, "field 'tvWelcomeTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWelcomeLogo = null;
        target.tvWelcomeOne = null;
        target.tvWelcomeTwo = null;
    }
}
