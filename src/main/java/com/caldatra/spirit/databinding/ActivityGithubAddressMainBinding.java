/*
 * Holds typed references to the activity_github_address_main views that its screen drives. Each is
 * final and set once by the subclass constructor; ViewDataBinding receives the component, root and
 * observed-field count unchanged.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_github_address_main: the address input, the clear and parse buttons, the result and its copy button.
 */
public abstract class ActivityGithubAddressMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button githubAddressClearInputBtn;
    @NonNull
    public final android.widget.Button githubAddressCopyResultBtn;
    @NonNull
    public final android.widget.EditText githubAddressInputTxt;
    @NonNull
    public final android.widget.Button githubAddressParseBtn;
    @NonNull
    public final android.widget.TextView githubAddressResultTxt;

    /**
     * Parameters are in field order. The implementing class fills them from slots 3, 6, 2, 4 and
     * 5, so the clear button comes from slot 3 and the result text from slot 5.
     */
    public ActivityGithubAddressMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button githubAddressClearInputBtn
        , android.widget.Button githubAddressCopyResultBtn
        , android.widget.EditText githubAddressInputTxt
        , android.widget.Button githubAddressParseBtn
        , android.widget.TextView githubAddressResultTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.githubAddressClearInputBtn = githubAddressClearInputBtn;
        this.githubAddressCopyResultBtn = githubAddressCopyResultBtn;
        this.githubAddressInputTxt = githubAddressInputTxt;
        this.githubAddressParseBtn = githubAddressParseBtn;
        this.githubAddressResultTxt = githubAddressResultTxt;
    }
}
