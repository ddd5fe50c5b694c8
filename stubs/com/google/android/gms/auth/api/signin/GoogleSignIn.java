// Stand-in for play-services-auth GoogleSignIn: one local account, remembered in the app's shared preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    private static final String PREFS = "stand-in-google-sign-in";
    private static final String KEY_SCOPES = "scopes";
    private static Context appContext;

    private GoogleSignIn() { }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Set<String> uris = prefs(context).getStringSet(KEY_SCOPES, null);
        if (uris == null) return null;
        Set<Scope> scopes = new HashSet<>();
        for (String uri : uris) scopes.add(new Scope(uri));
        return new GoogleSignInAccount(scopes);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Succeeds when the result data is the sign-in intent (the user chose the local account), else fails as cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        ArrayList<String> uris = data == null ? null : data.getStringArrayListExtra(GoogleSignInClient.EXTRA_SCOPES);
        // Succeeds only once a client or a preference lookup has stored a context, which
        // play-services-auth does not need.
        if (uris == null || appContext == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        Set<Scope> scopes = new HashSet<>();
        for (String uri : uris) scopes.add(new Scope(uri));
        // Any intent with the scopes extra signs in here, while play-services-auth reads the
        // account that its own sign-in activity returns.
        return Tasks.forResult(signIn(appContext, scopes));
    }

    static GoogleSignInAccount signIn(Context context, Set<Scope> scopes) {
        Set<String> uris = new HashSet<>();
        for (Scope scope : scopes) uris.add(scope.getScopeUri());
        prefs(context).edit().putStringSet(KEY_SCOPES, uris).apply();
        return new GoogleSignInAccount(scopes);
    }

    static void signOut(Context context) {
        prefs(context).edit().remove(KEY_SCOPES).apply();
    }

    static void remember(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context) {
        remember(context);
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
