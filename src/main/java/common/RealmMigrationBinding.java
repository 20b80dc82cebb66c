/*
 * Inflates the home screen layout and looks up its views once, keeping them in final fields; the
 * private constructor makes inflate the only way to build one. With no parent at inflation the
 * root's XML layout attributes are not applied, and setContentView gives the root match-parent
 * bounds instead.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.xbase64.encryptdecryptprivatemessage.R;

/** Views of the home screen (layout realm_migration). */
public final class RealmMigrationBinding {
    public final View root;
    public final MaterialToolbar realmToolbar;
    public final MaterialCardView realmCardEd;
    public final MaterialCardView realmCardMd5;
    public final MaterialCardView realmCardBase64;
    public final MaterialCardView realmCardSha;
    /**
     * A RelativeLayout, the container that GmsAd.nativeAds clears and then refills with the loaded
     * ad.
     */
    public final RelativeLayout nativeAdLayout;

    private RealmMigrationBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so any field can end up null with
        // no error here.
        realmToolbar = root.findViewById(R.id.realmToolbar);
        realmCardEd = root.findViewById(R.id.realmCardEd);
        realmCardMd5 = root.findViewById(R.id.realmCardMd5);
        realmCardBase64 = root.findViewById(R.id.realmCardBase64);
        realmCardSha = root.findViewById(R.id.realmCardSha);
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
    }

    public static RealmMigrationBinding inflate(LayoutInflater inflater) {
        return new RealmMigrationBinding(inflater.inflate(R.layout.realm_migration, null, false));
    }
}
