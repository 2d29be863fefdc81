package com.fenlania.relax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.fenlania.relax.activity.sign_in.SignInViewModel;
import com.fenlania.relax.data.network.AuthApiPort;
import com.fenlania.relax.server.RelaxServer;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.AndroidKeyStoreStandIn;
import unnamed.AppComponents;
import unnamed.AuthSessionData;
import unnamed.NavigationRouter;
import unnamed.RejectionInfo;
import unnamed.RouteSource;
import unnamed.RouteSpec;

/**
 * The stand-in server for the account screens' tests (a @ClassRule, started before the Application builds its
 * NetworkProvider), the verification codes it logs, and the accounts a test needs before its screen opens.
 */
public final class AccountServer extends ExternalResource {
    public final RelaxServer server = new RelaxServer();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler() {
        @Override public void publish(LogRecord record) { log.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    @Override
    protected void before() throws Throwable {
        AndroidKeyStoreStandIn.install();
        Logger.getLogger(RelaxServer.LOGGER_NAME).addHandler(handler);
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("relax.api.origin");
        Logger.getLogger(RelaxServer.LOGGER_NAME).removeHandler(handler);
    }

    /** The last verification code of this type (register, reset) the server logged for this phone, once it is there (screens ask on other threads). */
    public String code(String type, String phone) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            String code = null;
            for (String line : log) {
                Matcher matcher = Pattern.compile("\\(" + type + "\\) for " + phone + ": ([0-9]+)$").matcher(line);
                if (matcher.find()) {
                    code = matcher.group(1);
                }
            }
            if (code != null) {
                return code;
            }
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        throw new AssertionError("no verification code for " + phone + " in the server's log");
    }

    /**
     * An account on the server, made through the app's auth adapter; the app's own session stays as it is. Returns the
     * token of the sign-up's session, as another device would hold it.
     */
    public String register(AppComponents components, String phone, String password) throws Exception {
        AuthApiPort auth = components.sessionVisitorService().getAuthApi();
        SignedInScreens.call(c -> auth.getVerificationCode("register", phone, c));
        String code = code("register", phone);
        RejectionInfo signedUp = SignedInScreens.call(c -> auth.signUp(phone, password, code, c));
        return ((AuthSessionData) ((RejectionInfo.Accepted<?>) signedUp).payload).getToken();
    }

    /** The server's status of a session token (valid, kicked, notExisted), as user/token_status answers it. */
    public String tokenStatus(String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.origin() + RelaxServer.BASE_PATH + "user/token_status").openConnection();
        connection.setRequestProperty("x-relax-token", token);
        try (InputStream body = connection.getInputStream()) {
            return JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("d").get("tokenStatus").getAsString();
        }
    }

    /** An account on the server that the app is signed in to, through the sign-in screen's view model. */
    public void signIn(AppComponents components, String phone, String password) throws Exception {
        register(components, phone, password);
        SignInViewModel signIn = new SignInViewModel(components.sessionVisitorService());
        SignedInScreens.call(c -> signIn.signIn(phone, password, c));
    }

    /** Taps a button (negativeButton, positiveButton) of the dialog that shows, once it shows; returns the button's text. */
    public static String tap(String button) throws InterruptedException {
        for (int tries = 0; tries < 60 && ShadowDialog.getLatestDialog() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog.findViewById(dialog.getContext().getResources().getIdentifier(button, "id", dialog.getContext().getPackageName()));
        view.performClick();
        SignedInScreens.settle();
        return view.getText().toString();
    }

    /** The screen that the activity starts next, once the server has answered; null if it starts none. */
    public static Intent started(Activity activity) throws InterruptedException {
        for (int tries = 0; tries < 60; tries++) {
            Intent intent = SignedInScreens.next(activity);
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The text of the last toast, once one shows. */
    public static String toast() throws InterruptedException {
        for (int tries = 0; tries < 60 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A screen opened by its route on an app that is agreed and onboarded but holds no session yet. */
    @SuppressWarnings("unchecked")
    public static Activity signedOut(RouteSpec route, Object args) throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("onboarding_completed", true).commit();
        Intent intent = NavigationRouter.buildIntent(app, route.buildEnvelope(args, RouteSource.InApp, UUID.randomUUID().toString()), RouteSource.InApp);
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        SignedInScreens.settle();
        return activity;
    }

    /** The device's active network reaches the internet, as the screens check before they show a server's error. */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }
}
