// Stand-in for play-services-auth GoogleSignInAccount: the one local account of the sign-in stand-in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    static final String LOCAL_ID = "local-player";

    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(Set<Scope> grantedScopes) {
        this.grantedScopes = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
    }

    /**
     * Always the fixed local id, while play-services-auth gives the account's Google id, or null
     * if it was not requested.
     */
    public String getId() { return LOCAL_ID; }

    public String getEmail() { return "player@localhost"; }

    public String getDisplayName() { return "Local player"; }

    public Set<Scope> getGrantedScopes() { return grantedScopes; }

    @Override
    public boolean equals(Object other) {
        return other instanceof GoogleSignInAccount && grantedScopes.equals(((GoogleSignInAccount) other).grantedScopes);
    }

    @Override
    public int hashCode() { return LOCAL_ID.hashCode() * 31 + grantedScopes.hashCode(); }

    @Override
    public String toString() { return "GoogleSignInAccount(" + LOCAL_ID + ")"; }
}
