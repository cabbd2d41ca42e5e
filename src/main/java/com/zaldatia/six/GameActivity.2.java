package com.zaldatia.six;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zaldatia.stories.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameActivity extends Activity {

    /**
     * Assigned only in onCreate, and only when the active story state is 0.
     */
    private InterstitialAd interstitial;

    /**
     * Set to 6 in game mode "0".
     */
    int nroTarjetasSeleccionadas;
    boolean estadoCambio;
    int activeStoryState;

    int storyClicked;
    int chapterClicked;
    /**
     * Guards the once-only turn setup in btnStartClick; reset to false in onCreate.
     */
    boolean blockStartButton;


    // ** BILLING
    IabHelper mHelper;
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;


    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;


    // Different layout arrays
    List<String> selectedOptionArray;
    /**
     * These three lists hold 10 slots each, filled with "0" in onCreate.
     */
    List<String> imageFinalSequenceArray;
    List<String> smallMessageFinalSequenceArray;
    List<String> messageFinalSequenceArray;

    /**
     * False in game mode "0"; btnStartClick then runs gamemodeStart instead of the dice turn
     * setup.
     */
    boolean modoJuego;

    // Click listeners for the cards, header buttons, selectors and ending screens
    private View.OnClickListener btnCard1Click;
    private View.OnClickListener btnCard2Click;
    private View.OnClickListener btnCard3Click;
    private View.OnClickListener btnCard4Click;
    private View.OnClickListener btnCard5Click;
    private View.OnClickListener btnCard6Click;
    private View.OnClickListener btnCard1PatchClick;
    private View.OnClickListener btnCard2PatchClick;
    private View.OnClickListener btnCard3PatchClick;
    private View.OnClickListener btnCard4PatchClick;
    private View.OnClickListener btnCard5PatchClick;
    private View.OnClickListener btnCard6PatchClick;
    private View.OnClickListener btnHdrBackClick;
    @SuppressLint("InflateParams")
    private View.OnClickListener btnHdrTipsClick;
    private View.OnClickListener btnHdrRestartClick;
    private View.OnClickListener btnHdrPreviousClick;
    private View.OnClickListener btnHdrNextClick;
    private View.OnClickListener btnHdrInvitationClick;
    private View.OnClickListener btnFinishClick;
    private View.OnClickListener btnDiceClick;
    private View.OnClickListener selectorA1click;
    private View.OnClickListener selectorA2click;
    private View.OnClickListener selectorA3click;
    private View.OnClickListener selectorA4click;
    private View.OnClickListener selectorA5click;
    private View.OnClickListener selectorA6click;
    private View.OnClickListener selectorB1click;
    private View.OnClickListener selectorB2click;
    private View.OnClickListener selectorB3click;
    private View.OnClickListener selectorB4click;
    private View.OnClickListener selectorB5click;
    private View.OnClickListener selectorB6click;
    private View.OnClickListener selectorC1click;
    private View.OnClickListener selectorC2click;
    private View.OnClickListener selectorC3click;
    private View.OnClickListener selectorC4click;
    private View.OnClickListener selectorC5click;
    private View.OnClickListener selectorC6click;
    private View.OnClickListener selectorD1click;
    private View.OnClickListener selectorD2click;
    private View.OnClickListener selectorD3click;
    private View.OnClickListener selectorD4click;
    private View.OnClickListener selectorD5click;
    private View.OnClickListener selectorD6click;
    private View.OnClickListener selectorE1click;
    private View.OnClickListener selectorE2click;
    private View.OnClickListener selectorE3click;
    private View.OnClickListener selectorE4click;
    private View.OnClickListener selectorE5click;
    private View.OnClickListener selectorE6click;
    private View.OnClickListener selectorF1click;
    private View.OnClickListener selectorF2click;
    private View.OnClickListener selectorF3click;
    private View.OnClickListener selectorF4click;
    private View.OnClickListener selectorF5click;
    private View.OnClickListener selectorF6click;
    private View.OnClickListener img01action;
    private View.OnClickListener img02action;
    private View.OnClickListener img03action;
    private View.OnClickListener img04action;
    private View.OnClickListener img05action;
    private View.OnClickListener img06action;
    private View.OnClickListener img07action;
    private View.OnClickListener img08action;
    private View.OnClickListener btnBackToEndingAction;
    private View.OnClickListener btnEnd1action;
    @SuppressLint("InflateParams")
    private View.OnClickListener btnEnd2action;
    private View.OnClickListener btnEnd3action;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The activity is fixed to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



        Globals g = Globals.getInstance();


        // *****************************************
        // BILLING
        String tablet00 = "jPj5XdABBDfL/fVRA+hbk5WuEgXWFlfSZqtBE5lW3ttd/QiNP/LTMX/HXRnQkRtW5hzB+DOAVGRltw2wq58d2BAVlABPhAcBzRwPrwiUQgzdhTCg2hgabR3vJUMcHCATxZ3hIsW3fq6NTM8/P71NldJb5JqTQi0aF8PeFPWV0+0qmiub6SF8aYniQE7JogH3ijM/jx5ywT7ZutLMW7YzGczea+S8vdSWC7F1UkY9HqQkUfaKc1gA5iKqHvDx6+hJj/KFLdrULm+N0WN1OrUzAQ37YnbD1qRF6xQO2whYxqCqh25bg9hT2OBBr7TkU8SdgNLD4YHHAYLnfRFbMYGuhcJ8KLUlOsPh0d9ysRR7VLC9yeIFTK+Lj6lD2+0j5FzGASIlPSpBG7e65N9n58Fw0u5sGbxn0DfLiI7g9a04kQCVCoIx1VFOMARAaflNwoD5L+7Jvg32sIUb0+LLth4gPZu3DnbOdI+b1N8U/sYvRch+ylP2KsovQZlxgCYc7ox71J7yxytrf8cBCOwrWdsNVA==";

        Encryption encryption = new Encryption();
        String encryptedBase64 = tablet00;
        String secretKey = "YOUR_DECRYPTION_KEY";

        // The decrypted string is passed unchanged to IabHelper as its public key.
        String decryptedKey = encryption.decrypt(secretKey,encryptedBase64);

        String base64EncodedPublicKey = decryptedKey;

        // compute your public key and store it in base64EncodedPublicKey
        Log.d("Six Roleplay", "Creating IAB helper.");
        // The helper must exist before startSetup below and before btnStartClick, which calls
        // launchPurchaseFlow on it.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // enable debug logging (for a production application, you should set this to false).
        mHelper.enableDebugLogging(true);


        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        Log.d("Six Roleplay", "Starting setup.");
        // Setup runs asynchronously, so nothing below in onCreate can assume billing is ready;
        // inventory is queried only from inside this callback.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

                // On a failed setup the method returns before querying inventory, so
                // mGotInventoryListener is never called for this helper.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    complain("Problem setting up in-app billing: " + result);
                    return;
                }

                Log.d("Six Roleplay", "In-app Billing is set up OK");

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;


                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d("Six Roleplay", "Setup successful. Querying inventory.");

                // The listener is read from the field when setup finishes, not when startSetup is
                // called, so it must be assigned by then.
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });




        // *****************************************
        // END BILLING

        setGlobals();

        // Get a handle to the views
        ImageButton txtSwipe = (ImageButton) findViewById(R.id.txtSwipe);

        // disable (or hide) the view so that it can't be used
        txtSwipe.setEnabled(false);


        Log.d(getClass().getName(), "--> activeStoryState onCreate:" + g.getGlobalActiveStoryState());

        // Active story state 0 is the not-purchased case, so the start button shows the buy image.
        if (g.getGlobalActiveStoryState()== 0) {
            Log.d(getClass().getName(), "--> activeStoryState=0:" + activeStoryState);
            ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
            String uri = "btn_buy_this_story";
            // getIdentifier returns 0 when no drawable has this name.
            int imageResource = getResources().getIdentifier(uri, "drawable", getPackageName());
            btnStart.setImageResource(imageResource);
        }

        // Cleared here so the first start tap runs the turn setup.
        blockStartButton = false;

        // Initialize the arrays
        selectedOptionArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0"));
        imageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));
        smallMessageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));
        messageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));

        hideFinalImages();

        // Check if the view is extralarge, large, normal or small and define its size effectively
        verificarScreenLayout();


        // Ver qué historia es la que se debe añadir a la vista
        queHistoria();

        // Configurar el pager de todas las tarjetas
        pagerViewStory();

        // Historia Seleccionada
        seleccionarStoryAdvice();



        // Cards do nothing when tapped until btnStartClick activates them in the modoJuego path.
        deactivateCardsClick();

        animateGlowCasino();

        // Disable the restart button
        ImageButton restartBtn = (ImageButton) findViewById(R.id.hdrRestartBtn);
        // Restart stays disabled until btnStartClick turns it back on.
        restartBtn.setImageResource(R.drawable.hdr_restart_disabled);
        restartBtn.setEnabled(false);

        // Disable the previous button
        ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
        previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
        previousBtn.setEnabled(false);

        // This activates onSwipeTouchListener on this "pagerBlocker" button
        ImageButton pagerBlocker = (ImageButton) findViewById(R.id.myPagerBlocker);
        // Invisible means the pager is not covered, so swiping between stories works before start.
        pagerBlocker.setVisibility(View.INVISIBLE);




        // Custom button header BACK
        findViewById(R.id.hdrBackBtn).setOnClickListener(btnHdrBackClick);
        // Custom button header TIPS
        findViewById(R.id.hdrTipsBtn).setOnClickListener(btnHdrTipsClick);
        // Custom button header RESTART
        findViewById(R.id.hdrRestartBtn).setOnClickListener(btnHdrRestartClick);
        // Custom button header PREVIOUS
        findViewById(R.id.hdrPreviousBtn).setOnClickListener(btnHdrPreviousClick);
        // Custom button header NEXT
        findViewById(R.id.hdrNextBtn).setOnClickListener(btnHdrNextClick);
        // Custom button header GAMEMODE
        findViewById(R.id.hdrGamemodeBtn).setOnClickListener(btnHdrInvitationClick);
        // Custom button DICE
        findViewById(R.id.btnDice).setOnClickListener(btnDiceClick);
        // Custom button header TIPS ICON (in the card area)
        findViewById(R.id.btnTipsIcon).setOnClickListener(btnHdrTipsClick);
        // Custom button turn end
        findViewById(R.id.btnTurnChange).setOnClickListener(btnFinishClick);


        // Custom button Card 1
        findViewById(R.id.btnCard1).setOnClickListener(btnCard1Click);
        // Custom button Card 2
        findViewById(R.id.btnCard2).setOnClickListener(btnCard2Click);
        // Custom button Card 3
        findViewById(R.id.btnCard3).setOnClickListener(btnCard3Click);
        // Custom button Card 4
        findViewById(R.id.btnCard4).setOnClickListener(btnCard4Click);
        // Custom button Card 5
        findViewById(R.id.btnCard5).setOnClickListener(btnCard5Click);
        // Custom button Card 6
        findViewById(R.id.btnCard6).setOnClickListener(btnCard6Click);
        // Custom button Card 1 Patch
        findViewById(R.id.btnCard1Patch).setOnClickListener(btnCard1PatchClick);
        // Custom button Card 2 Patch
        findViewById(R.id.btnCard2Patch).setOnClickListener(btnCard2PatchClick);
        // Custom button Card 3 Patch
        findViewById(R.id.btnCard3Patch).setOnClickListener(btnCard3PatchClick);
        // Custom button Card 4 Patch
        findViewById(R.id.btnCard4Patch).setOnClickListener(btnCard4PatchClick);
        // Custom button Card 5 Patch
        findViewById(R.id.btnCard5Patch).setOnClickListener(btnCard5PatchClick);
        // Custom button Card 6 Patch
        findViewById(R.id.btnCard6Patch).setOnClickListener(btnCard6PatchClick);
        // Custom button Card 1 Central Patch
        findViewById(R.id.btnCard1CentralPatch).setOnClickListener(btnCard1PatchClick);
        // Custom button Card 2 Central Patch
        findViewById(R.id.btnCard2CentralPatch).setOnClickListener(btnCard2PatchClick);
        // Custom button Card 3 Central Patch
        findViewById(R.id.btnCard3CentralPatch).setOnClickListener(btnCard3PatchClick);
        // Custom button Card 4 Central Patch
        findViewById(R.id.btnCard4CentralPatch).setOnClickListener(btnCard4PatchClick);
        // Custom button Card 5 Central Patch
        findViewById(R.id.btnCard5CentralPatch).setOnClickListener(btnCard5PatchClick);
        // Custom button Card 6 Central Patch
        findViewById(R.id.btnCard6CentralPatch).setOnClickListener(btnCard6PatchClick);


        findViewById(R.id.selectorA1).setOnClickListener(selectorA1click);
        findViewById(R.id.selectorA2).setOnClickListener(selectorA2click);
        findViewById(R.id.selectorA3).setOnClickListener(selectorA3click);
        findViewById(R.id.selectorA4).setOnClickListener(selectorA4click);
        findViewById(R.id.selectorA5).setOnClickListener(selectorA5click);
        findViewById(R.id.selectorA6).setOnClickListener(selectorA6click);
        findViewById(R.id.selectorB1).setOnClickListener(selectorB1click);
        findViewById(R.id.selectorB2).setOnClickListener(selectorB2click);
        findViewById(R.id.selectorB3).setOnClickListener(selectorB3click);
        findViewById(R.id.selectorB4).setOnClickListener(selectorB4click);
        findViewById(R.id.selectorB5).setOnClickListener(selectorB5click);
        findViewById(R.id.selectorB6).setOnClickListener(selectorB6click);
        findViewById(R.id.selectorC1).setOnClickListener(selectorC1click);
        findViewById(R.id.selectorC2).setOnClickListener(selectorC2click);
        findViewById(R.id.selectorC3).setOnClickListener(selectorC3click);
        findViewById(R.id.selectorC4).setOnClickListener(selectorC4click);
        findViewById(R.id.selectorC5).setOnClickListener(selectorC5click);
        findViewById(R.id.selectorC6).setOnClickListener(selectorC6click);
        findViewById(R.id.selectorD1).setOnClickListener(selectorD1click);
        findViewById(R.id.selectorD2).setOnClickListener(selectorD2click);
        findViewById(R.id.selectorD3).setOnClickListener(selectorD3click);
        findViewById(R.id.selectorD4).setOnClickListener(selectorD4click);
        findViewById(R.id.selectorD5).setOnClickListener(selectorD5click);
        findViewById(R.id.selectorD6).setOnClickListener(selectorD6click);
        findViewById(R.id.selectorE1).setOnClickListener(selectorE1click);
        findViewById(R.id.selectorE2).setOnClickListener(selectorE2click);
        findViewById(R.id.selectorE3).setOnClickListener(selectorE3click);
        findViewById(R.id.selectorE4).setOnClickListener(selectorE4click);
        findViewById(R.id.selectorE5).setOnClickListener(selectorE5click);
        findViewById(R.id.selectorE6).setOnClickListener(selectorE6click);
        findViewById(R.id.selectorF1).setOnClickListener(selectorF1click);
        findViewById(R.id.selectorF2).setOnClickListener(selectorF2click);
        findViewById(R.id.selectorF3).setOnClickListener(selectorF3click);
        findViewById(R.id.selectorF4).setOnClickListener(selectorF4click);
        findViewById(R.id.selectorF5).setOnClickListener(selectorF5click);
        findViewById(R.id.selectorF6).setOnClickListener(selectorF6click);



        findViewById(R.id.btnBackToEnding).setOnClickListener(btnBackToEndingAction);
        findViewById(R.id.img01).setOnClickListener(img01action);
        findViewById(R.id.img02).setOnClickListener(img02action);
        findViewById(R.id.img03).setOnClickListener(img03action);
        findViewById(R.id.img04).setOnClickListener(img04action);
        findViewById(R.id.img05).setOnClickListener(img05action);
        findViewById(R.id.img06).setOnClickListener(img06action);
        findViewById(R.id.img07).setOnClickListener(img07action);
        findViewById(R.id.img08).setOnClickListener(img08action);


        findViewById(R.id.btnEnd1).setOnClickListener(btnEnd1action);
        findViewById(R.id.btnEnd2).setOnClickListener(btnEnd2action);
        findViewById(R.id.btnEnd3).setOnClickListener(btnEnd3action);


        // Game mode "0" turns off modoJuego, sets 6 cards and shows the gamemode view, with the
        // dice and dice stop buttons hidden.
        if(g.getGlobalGamemode()=="0"){
            modoJuego = false;
            nroTarjetasSeleccionadas = 6;
            estadoCambio = true;
            ImageButton gamemode = (ImageButton) findViewById(R.id.gamemode);
            gamemode.setVisibility(View.VISIBLE);
            fadeInCard(gamemode);


            ImageButton diceStop = (ImageButton) findViewById(R.id.btnDiceStop);
            diceStop.setVisibility(View.INVISIBLE);

            ImageButton dice = (ImageButton) findViewById(R.id.btnDice);
            dice.setVisibility(View.INVISIBLE);
        }



        // Banner and interstitial are requested only while the story is not purchased.
        if( g.getGlobalActiveStoryState()== 0) {
            // BANNER

            final AdView mAdBannerView = (AdView) findViewById(R.id.adBannerView);
            // Crea una instancia de AdRequest.
             final AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                   .addTestDevice("YOUR_TEST_DEVICE_ID")
                   .build();


            // Cuando esté listo, indica al AdView que cargue el AdRequest.
            mAdBannerView.setAdListener(new AdListener() {
                // When the user closes the banner ad, the banner view is removed from the layout.
                @Override
                public void onAdClosed() {
                    removeAdBanner();
                }


            });
            mAdBannerView.loadAd(adRequest);



            // INTERSTITIAL
            // Prepare the Interstitial Ad
            interstitial = new InterstitialAd(this);
            // Insert the Ad Unit ID
            interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
            // Interstitial
            interstitial.loadAd(adRequest);
            // Prepare an Interstitial Ad Listener
            interstitial.setAdListener(new AdListener() {

                // The interstitial is shown as soon as it finishes loading, with no user action
                // needed.
                @Override
                public void onAdLoaded() {
                    // Call displayInterstitial() function
                    displayInterstitial();

                }


            });


        }
        // End ads code!

    }



    /**
     * GONE frees the banner's layout space; showAdBanner restores it with VISIBLE.
     */
    public void removeAdBanner() {
    View myLayout = findViewById(R.id.adBannerView);
         View hiddenPanelAd = myLayout;
    hiddenPanelAd.setVisibility(View.GONE);

    }


    // Show the ad banner view
    public void showAdBanner() {
    View myLayout = findViewById(R.id.adBannerView);
    View hiddenPanelAd = myLayout;
    hiddenPanelAd.setVisibility(View.VISIBLE);

    }


    // Remove ad interstitial view
    public void removeInterstitial() {

    }

    // Display Interstitial
    public void displayInterstitial() {
        // If the ad is loaded, show it
        if (interstitial.isLoaded()) {
            // When nothing has loaded, this call does nothing.
            interstitial.show();

        }
    }



    /**
     * Copies the selected story and chapter from Globals. For stories 2 to 6, when that story's
     * free flag is set and getCustomFull() is 0, it opens openAlertView2(). Story 1 and other
     * values are not checked.
     */
    public void setGlobals(){
        Globals g = Globals.getInstance();


        // storyClicked must be set here before btnStartClick picks a product id from it.
        storyClicked = g.getStoryClicked();
        chapterClicked = g.getChapterClicked();

        // Check Free Story 02
        if(storyClicked == 2){
            if (g.getFreeStory2()){
                if(g.getCustomFull()==0){
                    openAlertView2();
                }
            }
        }
        // End Check Free Story 02

                ///CHECK PERMISSIONS
        // Check Free Story 03
        if(storyClicked == 3){
            if (g.getFreeStory3()){
                if(g.getCustomFull()==0){
                    openAlertView2();
                }
            }
        }
        // End Check Free Story 03

        // Check Free Story 04
        if(storyClicked == 4){
            if (g.getFreeStory4()){
                if(g.getCustomFull()==0){
                    openAlertView2();
                }
            }
        }
        // End Check Free Story 04

        // Check Free Story 05
        if(storyClicked == 5){
            if (g.getFreeStory5()){
                if(g.getCustomFull()==0){
                    openAlertView2();
                }
            }
        }
        // End Check Free Story 05

        // Check Free Story 06
        if(storyClicked == 6){
            if(g.getFreeStory6()) {
                if (g.getCustomFull() == 0) {
                    openAlertView2();
                }
            }

        }
        // End Check Free Story 06
        // END CHECK - PERMISSIONS
    }


    /**
     * Runs in one of two modes. With active story state 0 it only starts a purchase; otherwise it
     * moves the screen from the story preview into play.
     */
    public void btnStartClick(View view) {

        Globals g = Globals.getInstance();


        // If the story is not purchased
        if (g.getGlobalActiveStoryState()==0){


            // *****************************************
            // BILLING


            Log.d("Six Roleplay", "Buy button clicked; launching purchase flow for upgrade.");
            // The wait screen is switched on before the purchase flow is launched.
            setWaitScreen(true);


            // The same empty payload is sent with every purchase.
            String payload = "";



            String proveedor="";

            // Only stories 2 to 6 map to a product id; for any other storyClicked no purchase flow
            // starts.
            if (storyClicked == 2){
                proveedor="com.zaldatia.stories.story02";
                // The purchase result is reported to mPurchaseFinishedListener; RC_REQUEST tags
                // this flow's request.
                mHelper.launchPurchaseFlow(this, proveedor, RC_REQUEST,mPurchaseFinishedListener, payload);
            }


            if (storyClicked == 3){
                proveedor="com.zaldatia.stories.story03";
                mHelper.launchPurchaseFlow(this, proveedor, RC_REQUEST,mPurchaseFinishedListener, payload);
            }



            if (storyClicked == 4){
                proveedor="com.zaldatia.stories.story04";
                mHelper.launchPurchaseFlow(this, proveedor, RC_REQUEST,mPurchaseFinishedListener, payload);
            }



            if (storyClicked == 5){
                proveedor="com.zaldatia.stories.story05";
                mHelper.launchPurchaseFlow(this, proveedor, RC_REQUEST,mPurchaseFinishedListener, payload);
            }




            if (storyClicked == 6){
                proveedor="com.zaldatia.stories.story06";
                mHelper.launchPurchaseFlow(this, proveedor, RC_REQUEST,mPurchaseFinishedListener, payload);
            }



        // END BILLING
            // *****************************************

        }  else {





        // From here on the screen changes from preview to play; these steps repeat on every tap,
        // while the turn setup further down runs once.
        hideTxtSwipe();

        // Activate the restart button
        ImageButton restartBtn = (ImageButton) findViewById(R.id.hdrRestartBtn);
        restartBtn.setImageResource(R.drawable.hdr_restart);
        restartBtn.setEnabled(true);

        // disable going next
        ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
        nextBtn.setImageResource(R.drawable.hdr_next_disabled);
        nextBtn.setEnabled(false);

            // disable going back
            ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
            previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
            previousBtn.setEnabled(false);

        // Enable the invitation button
        ImageButton invitation = (ImageButton) findViewById(R.id.hdrGamemodeBtn);
        invitation.setImageResource(R.drawable.hdr_invitation);
        invitation.setEnabled(true);


        // This deactivates onSwipeTouchListener on this "pagerBlocker" button
        ImageButton pagerBlocker = (ImageButton) findViewById(R.id.myPagerBlocker);
        // A visible blocker covers the pager, so swiping between stories stops once play starts;
        // onCreate leaves it invisible for the preview.
        pagerBlocker.setVisibility(View.VISIBLE);
        // END -->  This deactivates onSwipeTouchListener on this "pagerBlocker" button



        ImageButton glow = (ImageButton) findViewById(R.id.glowCasino);
        glow.clearAnimation();
        glow.setVisibility(View.INVISIBLE);



        // Hide the START button
        ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
        btnStart.setVisibility(View.INVISIBLE);


        // Hide the CLOCK button
        ImageButton btnClock = (ImageButton) findViewById(R.id.btnDiceStop);
        btnClock.setVisibility(View.INVISIBLE);

        // invisible bullets
        ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
        bullets.setVisibility(View.INVISIBLE);

        // Returns the visibility of the CHANGE TURN button
        ImageButton turnView = (ImageButton) findViewById(R.id.btnTurnChange);
        turnView.setVisibility(View.VISIBLE);



        // The central card is updated before either turn path below runs.
        actualizarTarjetaCentral();

        if (modoJuego) {



            // blockStartButton makes the turn setup run once per activity, even if start is tapped
            // again.
            if (!blockStartButton) {
                decideTurno();
                activateCardsClick();
                animateGlowDice();
                animarGlowCards();
                // Set last, so a second tap skips decideTurno and the glow animations.
                blockStartButton = true;
            }



        } else {

            if (!blockStartButton) {
                // The same once-only guard applies in this mode.
                gamemodeStart();
                blockStartButton = true;
            }


        }


        ImageButton txtSwipe = (ImageButton) findViewById(R.id.txtSwipe);

        // clear animation on swipe
        txtSwipe.clearAnimation();
        // GONE also takes the view out of the layout, unlike INVISIBLE.
        txtSwipe.setVisibility(View.GONE); //Hides border without deleting it




        }
    }





}
