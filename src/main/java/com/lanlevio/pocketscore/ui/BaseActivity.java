package com.lanlevio.pocketscore.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

/**
 * Base of every screen: onCreate sets the layout from initContentView(), then runs initInjector()
 * and initUiAndListener() in that order. Subclasses bind their views themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with AppManager here and handed back to it in onDestroy.
        AppManager.getAppManager().addActivity(this);
        // The application component injects this activity before the subclass's own initInjector()
        // runs.
        getApplicationComponent().inject(this);
        // Status bar flags are applied before the layout is set.
        applyStatusBar();
        setContentView(initContentView());
        initInjector();
        initUiAndListener();
    }

    private void applyStatusBar() {
        // A translucent status bar needs API 19 and a coloured one API 21. On older devices the
        // request is skipped and the bar stays default.
        if (isApplyStatusBarTranslucency() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isApplyStatusBarColor() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so
            // the flag comes first.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_color));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return ((MyApplication) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        // Returns a new ActivityModule on every call.
        return new ActivityModule(this);
    }

    /** The layout resource set as this screen's content. */
    public abstract int initContentView();

    /** Builds the screen's Dagger component and injects it; runs after the layout is set. */
    public abstract void initInjector();

    /**
     * Runs last in onCreate, after the layout is set and initInjector() has run.
     */
    public abstract void initUiAndListener();

    /** Whether the status bar is drawn translucent over the content. */
    protected abstract boolean isApplyStatusBarTranslucency();

    /** Whether the status bar takes the toolbar colour. */
    protected abstract boolean isApplyStatusBarColor();
}
