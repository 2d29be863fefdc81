package com.fenlania.relax.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;

import kotlinx.coroutines.BuildersKt;

import unnamed.CacheSource;
import unnamed.FailedRetryable;
import unnamed.StartupClickListener;
import unnamed.StartupRecoveryCoroutine;
import unnamed.StartupViewModel;
import unnamed.SuccessResult;

/**
 * The launcher. A progress view stays up while the application's startup coordinator loads; once
 * it has loaded, the home route opens through NavigationRouter's gates (agreement, onboarding,
 * signed-in session) and this screen finishes. If loading is still failing after ten seconds,
 * StartupRecoveryCoroutine shows a message with retry and exit.
 */
public final class StartupActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    private StartupViewModel viewModel;
    private boolean launched;

    public StartupViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new StartupViewModel(((Application) getApplication()).getCoordinator());
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_startup);
        findViewById(R.id.startup_retry_button).setOnClickListener(new StartupClickListener(this, 0));
        findViewById(R.id.startup_exit_button).setOnClickListener(new StartupClickListener(this, 1));
        StartupRecoveryCoroutine recovery = new StartupRecoveryCoroutine(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> recovery.runStartedAction(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> recovery.runTimeoutCheck(continuation));
    }

    /**
     * Called with each startup state while the screen is started. A loaded coordinator opens the
     * first route once; a failure keeps the progress view until the recovery timeout.
     */
    public void onStartupState(Object state) {
        if (state instanceof SuccessResult && !launched) {
            launched = true;
            startActivity(Application.createHomeIntent(this));
            finish();
        } else if (state instanceof FailedRetryable) {
            findViewById(R.id.startup_progress).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before a retry: hides the recovery message and buttons and shows the progress view again.
     */
    public void prepareLaunch() {
        findViewById(R.id.startup_progress).setVisibility(View.VISIBLE);
        findViewById(R.id.startup_error_message).setVisibility(View.GONE);
        findViewById(R.id.startup_retry_button).setVisibility(View.GONE);
        findViewById(R.id.startup_exit_button).setVisibility(View.GONE);
    }
}
