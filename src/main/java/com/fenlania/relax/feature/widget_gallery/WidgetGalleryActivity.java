/*
 * Builds the widget gallery screen. onCreate inflates the layout, looks up the back button, help
 * button and list by id, and wires the two buttons to ActionClickListener3 actions 0 and 1. It
 * fills a vertical list with WidgetCatalog.widgets through a MultiTypeAdapter whose callback is
 * MultiActionFunction(16, this). It also keeps subscriptionStatus in step with a PreferencesHolder
 * over the subscription repository by observing its change flow for the activity's lifetime.
 */
package com.fenlania.relax.feature.widget_gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;

import unnamed.ActionClickListener3;
import unnamed.CoroutineErrors;
import unnamed.GalleryMode;
import unnamed.GalleryState;
import unnamed.GalleryStateLoading;
import unnamed.GalleryToggle;
import unnamed.MultiActionFunction;
import unnamed.MultiTypeAdapter;
import unnamed.PreferencesHolder;
import unnamed.RouteActivity;
import unnamed.WidgetCatalog;

/**
 * The widget gallery: every widget of WidgetCatalog with its preview. A click shows the widget's
 * guide, or for a Pro widget the upgrade screen while the subscription is locked (MultiActionFunction
 * 16). Written from its callers; the back and help buttons are ActionClickListener3's two actions.
 */
public final class WidgetGalleryActivity extends RouteActivity {

    public static final int INIT_MARKER = 0;
    public GalleryMode mode;
    /**
     * Holds GalleryStateLoading until the plan's change flow first emits; after that, each emitted
     * Boolean replaces it with a new GalleryToggle.
     */
    public GalleryState subscriptionStatus = GalleryStateLoading.INSTANCE;
    public MultiTypeAdapter adapter;

    public WidgetGalleryActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.feature_widget_gallery, null, false);
        // missingId is moved forward just before each lookup. If, say, the help button is absent,
        // the message names helpButton rather than backButton.
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.helpButton;
            ImageButton helpButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.helpButton);
            if (helpButton != null) {
                missingId = R.id.listView;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
                if (listView != null) {
                    setContentView(rootView);
                    backButton.setOnClickListener(new ActionClickListener3(this, 0));
                    helpButton.setOnClickListener(new ActionClickListener3(this, 1));
                    MultiTypeAdapter galleryAdapter = new MultiTypeAdapter(new MultiActionFunction(16, this));
                    this.adapter = galleryAdapter;
                    listView.setLayoutManager(new LinearLayoutManager(this));
                    listView.setAdapter(galleryAdapter);
                    // The catalog list is submitted once, here in onCreate.
                    galleryAdapter.submitList(WidgetCatalog.widgets);
                    // The Pro rows follow the app's Pro state: the subscription repository's current plan.
                    PreferencesHolder plan = new PreferencesHolder(((Application) getApplication()).getDatabase().subscriptionRepository());
                    // asLiveData collects the flow only while the LiveData has an active observer.
                    // Observing with the activity as owner removes the observer when the activity
                    // is destroyed.
                    FlowLiveDataConversions.asLiveData(plan.getChanges()).observe(this, unlocked -> this.subscriptionStatus = new GalleryToggle((Boolean) unlocked));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that view's id goes into
        // the message handed to CoroutineErrors.throwNullPointer.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
