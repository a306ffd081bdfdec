/*
 * Inflates activity_dashboard and finds each feature tile, menu button and the native ad card by
 * id once. It keeps them in final fields so the activity can wire listeners without repeating
 * findViewById. The constructor is private, so inflate is the only way to build it. It does not
 * implement ViewBinding; getRoot is a plain method.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.free.tools.audience.nativeads.small.NativeAdView;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.others.view.FeatureView;

/** The views of activity_dashboard. */
public final class ActivityDashboardBinding {
    private final View root;
    public final FeatureView itemFunWeb;
    public final FeatureView itemFunWeb1;
    public final FeatureView itemFunRdm;
    public final FeatureView itemFunStatus;
    public final FeatureView itemFunClean;
    public final FeatureView itemFunDirect;
    public final FeatureView itemFunRepeat;
    public final FeatureView itemFunWebTg;
    public final FeatureView itemFunWebMs;
    public final FeatureView itemFunBlank;
    public final FeatureView itemFunNameGen;
    public final FeatureView itemFunQuotes;
    public final FeatureView itemFunStylishText;
    public final FeatureView itemFunEmoji;
    public final AppCompatImageView btnMenu;
    public final AppCompatImageView btnMenuRate;
    public final AppCompatImageView btnMenuShare;
    public final AppCompatImageView btnMenuHelp;
    public final NativeAdView nativeAdView;

    /**
     * findViewById returns null for an id that the inflated layout lacks, and nothing here checks
     * the results, so a missing view surfaces later as a null field.
     */
    private ActivityDashboardBinding(View root) {
        this.root = root;
        itemFunWeb = root.findViewById(R.id.item_fun_web);
        itemFunWeb1 = root.findViewById(R.id.item_fun_web_1);
        itemFunRdm = root.findViewById(R.id.item_fun_rdm);
        itemFunStatus = root.findViewById(R.id.item_fun_status);
        itemFunClean = root.findViewById(R.id.item_fun_clean);
        itemFunDirect = root.findViewById(R.id.item_fun_direct);
        itemFunRepeat = root.findViewById(R.id.item_fun_repeat);
        itemFunWebTg = root.findViewById(R.id.item_fun_web_tg);
        itemFunWebMs = root.findViewById(R.id.item_fun_web_ms);
        itemFunBlank = root.findViewById(R.id.item_fun_blank);
        itemFunNameGen = root.findViewById(R.id.item_fun_name_gen);
        itemFunQuotes = root.findViewById(R.id.item_fun_quotes);
        itemFunStylishText = root.findViewById(R.id.item_fun_stylish_text);
        itemFunEmoji = root.findViewById(R.id.item_fun_emoji);
        btnMenu = root.findViewById(R.id.btn_menu);
        btnMenuRate = root.findViewById(R.id.btn_menu_rate);
        btnMenuShare = root.findViewById(R.id.btn_menu_share);
        btnMenuHelp = root.findViewById(R.id.btn_menu_help);
        nativeAdView = root.findViewById(R.id.native_ad_view);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back unattached and its layout_
        // attributes get no LayoutParams here; whatever later hosts getRoot supplies them.
        return new ActivityDashboardBinding(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    public View getRoot() {
        return root;
    }
}
