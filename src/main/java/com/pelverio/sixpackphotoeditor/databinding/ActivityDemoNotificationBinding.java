/*
 * Wraps the activity_demo_notification layout, whose binding holds only its RelativeLayout root,
 * since no descendant view is looked up by id. inflate builds the tree and bind wraps it.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityDemoNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityDemoNotificationBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_demo_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemoNotificationBinding bind(@NonNull View rootView) {
        // The explicit check gives a null rootView a clear NullPointerException message before the
        // cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a RelativeLayout.
        return new ActivityDemoNotificationBinding((RelativeLayout) rootView);
    }
}
