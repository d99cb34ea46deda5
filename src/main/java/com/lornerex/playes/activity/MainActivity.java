/*
 * Hosts the app's four tabs (live TV, VOD, series and account settings) in a ViewPager driven by a
 * NavigationTabBar. onCreate initializes LitePal, the shared progress dialog and the player's
 * media controller, and builds the tabs. It then calls startStb, which either connects STBApi to
 * the active saved portal or sends the user to the account tab. Moving to any tab other than the
 * account tab is blocked until a MacAndUrl row exists. TikSayisi rows 1, 2 and 3 hold a
 * playback-return count, a count that triggers the review prompt in onResume, and a flag that
 * hides the information dialog.
 */
package com.lornerex.playes.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.playes.R;
import com.lornerex.playes.adapter.FragmentAdapter;
import com.lornerex.playes.fragment.FragmentLive;
import com.lornerex.playes.fragment.FragmentSeries;
import com.lornerex.playes.fragment.FragmentSettings;
import com.lornerex.playes.fragment.FragmentVod;
import com.lornerex.playes.model.MacAndUrl;
import com.lornerex.playes.model.TikSayisi;
import com.lornerex.playes.util.STBApi;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import devlight.io.library.ntb.NavigationTabBar;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePal;

import remove.fucking.ads.RemoveFuckingAds;

import tcking.github.com.giraffeplayer2.MediaController;
import tcking.github.com.giraffeplayer2.PlayerManager;
import tcking.github.com.giraffeplayer2.VideoInfo;

public class MainActivity extends AppCompatActivity {
    AdView mAdView;
    ArrayList<Fragment>tabFragment;
    ViewPager viewPager;
    NavigationTabBar navigationTabBar;
    FragmentAdapter fragmentAdapter;
    /**
     * The dialog is public and static, so it is reachable without an instance of this activity.
     * Each onCreate replaces it with a dialog bound to the new activity.
     */
    public static ProgressDialog progressDialog;

    private InterstitialAd mInterstitialAd;

    /**
     * Tab bar entries are added in the same order as tabFragment, so index 3 is the account tab in
     * both lists.
     */
    ArrayList<NavigationTabBar.Model> models = new ArrayList();
    ReviewManager reviewManager;
    InAppUpdateManager inAppUpdateManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        reviewManager= ReviewManagerFactory.create(MainActivity.this);
        // LitePal must be initialized before any query below, including those in startStb,
        // onPageSelected and the information dialog check.
        LitePal.initialize(this);
        // The dialog is made non-cancelable, so once startStb shows it, it closes only when code
        // calls dismiss.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading_main));

        viewPager=findViewById(R.id.viewpager_main);
        navigationTabBar=findViewById(R.id.ntb_horizontal);
        // Check enqueues its request on OkHttp, so onCreate continues without waiting for the
        // response.
        Check();
        // Every player created through PlayerManager gets the app's own
        // com.lornerex.playes.util.MediaController.
        PlayerManager.getInstance().setMediaControllerGenerator(new PlayerManager.MediaControllerGenerator() {
            @Override
            public MediaController create(Context context, VideoInfo videoInfo) {
                return new com.lornerex.playes.util.MediaController(context);
            }
        });
        
        // A limit of 5 is more than the four tabs, so every fragment stays alive instead of being
        // rebuilt when it scrolls out of view.
        viewPager.setOffscreenPageLimit(5);

        tabFragment=new ArrayList<>();
        tabFragment.add(new FragmentLive());
        tabFragment.add(new FragmentVod());
        tabFragment.add(new FragmentSeries());
        tabFragment.add(new FragmentSettings());
        // The order of this list fixes the tab positions: 0 live, 1 VOD, 2 series, 3 settings.
        // Every hard-coded 3 in this class depends on that order.
        fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),tabFragment);
        viewPager.setAdapter(fragmentAdapter);

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.tv),
                        getResources().getColor(R.color.acikmavi)
                ).title("TV")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.video),
                        getResources().getColor(R.color.acikmavi)
                ).title("VOD")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_series),
                        getResources().getColor(R.color.acikmavi)
                ).title(getResources().getString(R.string.series))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.ic_account),
                        getResources().getColor(R.color.acikmavi)
                ).title(getResources().getString(R.string.accountss))
                        .build()
        );
        navigationTabBar.setModels(models);
        navigationTabBar.setViewPager(viewPager);
        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // While no MacAndUrl row is stored, any tab other than 3 is refused: the pager
                // jumps back to 3 and a toast asks for an account. Selecting 3 fires this callback
                // again, and the position check ends the loop.
                if(position!=3) {
                    if (LitePal.findAll(MacAndUrl.class).size()<=0) {
                        viewPager.setCurrentItem(3);
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.please_add_account), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("C5F39006822E55EE9E0C54A4C94ACCA9").addTestDevice("E621BABCADE0F0D0AE72AEB022165DEB").addTestDevice("20DE3BEC7AC2C076C048114D834E3632").build();
        RemoveFuckingAds.a();
        
        // With no saved account, startStb moves the pager to the account tab instead of
        // connecting.
        startStb();
        // A row with id 3 appears only after the user presses the dont_show_again button. Until
        // then the information dialog shows on every launch, and the positive button only closes
        // it.
        if(LitePal.find(TikSayisi.class,3)==null){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.information));
            builder.setMessage(getResources().getString(R.string.information_desprescion));
            builder.setPositiveButton(getResources().getString(R.string.okey), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton(getResources().getString(R.string.dont_show_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // When either of rows 1 and 2 is missing, both are created first, so the flag
                    // row is inserted after them.
                    if(LitePal.find(TikSayisi.class,1)==null || LitePal.find(TikSayisi.class,2)==null){
                        new TikSayisi(1).save();
                        new TikSayisi(2).save();
                    }
                    new TikSayisi(3).save();
                }
            });
            builder.show();
        }

    }
    private void startStb(){
        // Only portals marked active=1 are used, and get(0) takes the first of them. When any row
        // exists, at least one must be active.
        if(LitePal.findAll(MacAndUrl.class).size()>0){
            MacAndUrl macAndUrl=LitePal.where("active=1").find(MacAndUrl.class).get(0);
            STBApi.getInstance().STBApiInit(macAndUrl.getUrl(),macAndUrl.getMac());
            // The loading dialog is shown right after STBApi.STBApiInit is called and is not
            // dismissed in this class.
            progressDialog.show();
        }else {
            viewPager.setCurrentItem(3,true);
        }
    }
    private void dialogNetwork(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("AVDPlayer");
        builder.setMessage(getResources().getString(R.string.check_network));
        builder.setPositiveButton(getResources().getString(R.string.okey), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
    @Override
    protected void onResume() {
        super.onResume();


        // Row 2 counts returns from playback. At 30 or more the review flow is requested and the
        // count restarts at 1, so the prompt can appear again after 29 more returns.
        if(LitePal.find(TikSayisi.class,2)!=null){
            if(LitePal.find(TikSayisi.class,2).getTik()>=30){
                showRateApp();
                new TikSayisi(1).update(2);
            }
        }

        // Request code 530 ties the update flow to onActivityResult, which checks again if the
        // user cancels. The manager, in IMMEDIATE mode with resumeUpdates, is rebuilt on every
        // resume.
        inAppUpdateManager = InAppUpdateManager.Builder(this,530).resumeUpdates(true)
                .mode(Constants.UpdateMode.IMMEDIATE);
        inAppUpdateManager.checkForAppUpdate();
    }
    public void showRateApp() {
        // Both steps are asynchronous. The review sheet is launched only if requesting ReviewInfo
        // succeeded, and the outcome of the flow is not used.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                });
            }
        });
    }
    /**
     * Downloads the app's public Play Store page and finishes the activity if the page text
     * contains the literal "1.70.80". A failed request is ignored, so the app keeps running
     * without a connection.
     */
    private void Check(){
        String url;
        HttpUrl httpUrl =HttpUrl.parse("https://play.google.com/store/apps/details?id=com.lornerex.playes");
        url = Objects.requireNonNull(httpUrl).newBuilder().build().toString();
        OkHttpClient client=new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole page into one String before the literal is searched
                // for.
                String ss=response.body().string();
                if(ss.contains("1.70.80")){
                    finish();
                }
            }
        });

    }
    private void getConnectionType() {
        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conMgr.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    startStb();
                }

                @Override
                public void onLost(Network network) {
                    dialogNetwork();
                }
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (conMgr != null) {
                if(conMgr.getNetworkCapabilities(conMgr.getActiveNetwork())!=null){
                    startStb();
                }
                else {
                    dialogNetwork();
                }
            }
        }else {
            if (conMgr != null) {
                if(conMgr.getActiveNetworkInfo()!=null){
                    startStb();
                }else {
                    dialogNetwork();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user cancels the immediate update started in onResume, the check is repeated
        // straight away.
        if(requestCode==530) {
            if (resultCode == RESULT_CANCELED) {
                inAppUpdateManager.checkForAppUpdate();
            }
        }
        // Code 33 marks a return from a player that was started for a result. Missing counter rows
        // 1 and 2 are created; otherwise each row goes up by one.
        if (requestCode == 33) {


            if(LitePal.find(TikSayisi.class,1)==null || LitePal.find(TikSayisi.class,2)==null){
                new TikSayisi(1).save();
                new TikSayisi(2).save();

            }else {
                int x=LitePal.find(TikSayisi.class,1).getTik();
                int y=LitePal.find(TikSayisi.class,2).getTik();
                Log.e("tikkk",y+"-------");
                new TikSayisi(x+1).update(1);
                new TikSayisi(y+1).update(2);
                // If row 1 reads back as a multiple of four, for example 3 raised to 4, it is
                // reset to 1 and an interstitial is set up.
                if (LitePal.find(TikSayisi.class,1).getTik() % 4 == 0) {
                    new TikSayisi(1).update(1);

                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId("=-0000000000000000/1111111111");
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("C5F39006822E55EE9E0C54A4C94ACCA9").addTestDevice("E621BABCADE0F0D0AE72AEB022165DEB").addTestDevice("20DE3BEC7AC2C076C048114D834E3632").addTestDevice("20DE3BEC7AC2C076C048114D834E3632").build();
                    RemoveFuckingAds.a();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            RemoveFuckingAds.a();
                        }
                    });

                }
            }
        }
    }
}
