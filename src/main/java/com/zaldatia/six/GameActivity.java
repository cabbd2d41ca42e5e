/*
 * Runs one story on a board of six rotating cards. onCreate wires every view, starts the billing
 * helper and, while the story is locked, loads ads and shows a buy image; btnStartClick then
 * either buys the story or starts play. A card pick, a die roll in rotarTarjeta and a mini-button
 * turn in rotarMiniBotonSeleccionado each rotate a card and record a value in selectedOptionArray,
 * while nroTarjetasSeleccionadas drives the phases: 6 opens card changes and 8 ends the story.
 * Angles are kept in aRotacionesAntesDeCambio and re-applied by zero-length animations, and
 * loadFinalImages turns the six values into string resources for the ending buttons.
 */
package com.zaldatia.six;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zaldatia.stories.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Game screen for one story. It holds six rotatable cards with patches and selector mini-buttons,
 * an end screen of up to eight images, tips and invitation dialogs, and the purchase callbacks for
 * stories 2 to 6. Card-indexed arrays use index card minus 1.
 * Each card is four stacked ImageButtons (card, text, patch, central patch), which the helpers
 * look up by id on each call.
 */
@SuppressWarnings("deprecation")
public class GameActivity extends Activity{

    //***********************************
    //******** DECLARATIONS *************
    //***********************************

    // DECLARACIONES DE BILLING:
    // In-app billing helper
    IabHelper mHelper;

    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;

    /**
     * Created and loaded only in the onCreate branch taken when the global story state is 0. Its
     * ad listener calls displayInterstitial once an ad has loaded, so that method is reached only
     * after this field has been assigned; for an unlocked story it stays null.
     */
    private InterstitialAd interstitial;

    // Declaración de variables:
    String selectedStory;
    /**
     * The tips dialogs compare this with 1 to 4, and the Previous and Next handlers subtract 1
     * from it to get the pager position.
     * Chapters count from 1. The card update methods handle only chapters 1 to 4; any other value
     * leaves the card images unchanged.
     */
    int capituloSeleccionado=1;//nota: lo utilizare em algunas partes como 0, 1, 2, 3.
    /**
     * 0 means no card is selected. The die turns only a card numbered 1 to 6.
     * Stays 0 until accionDeTarjetas stores a card number, which is 1-based. Since
     * identificarOpcionSeleccionada reads list entry tarjetaSeleccionada - 1, the initial 0 must
     * be replaced before that runs.
     */
    int tarjetaSeleccionada=0;
    /**
     * Rotation offset of the selected card, in sixths of a turn, set together with
     * tarjetaSeleccionada by the card and patch handlers: card 1 uses 3, card 2 uses 4, card 3
     * uses 5, card 4 uses 6, card 5 uses 1 and card 6 uses 2. Every die angle and mini-button step
     * adds it, so card 1 rolling a 1 ends at (3 - 0) * 60 = 180 degrees while card 5 rolling a 1
     * ends at 0.
     */
    int factorRotacion = 0;
    /**
     * The option 1 to 6 of the last mini-button pressed on the selected card; it stays 0 until
     * one is pressed. It is added directly into the projected value.
     */
    int miniBotonSeleccionado=0;
    /**
     * Last die roll, 1 to 6, written by rotarTarjeta. It is read again when the turn animation
     * ends, by terminarSecuenciaSinElegir and by rotarMiniBotonSeleccionado, so it must not change
     * between a roll and the end of that card's sequence; the die is disabled after each click and
     * re-enabled only by the next pick, which keeps it fixed.
     */
    int randInt = 0;
    /**
     * elijeImagenSegunGenero reads this to pick the his or her image and then flips it, so
     * consecutive calls alternate between the two; decideTurno seeds it with a random 0 or 1 when
     * play starts.
     */
    int randTurno = 0; // 0 es masculino, 1 es femenino

    /**
     * Per-card flag, set to 1 once that card has been picked in game mode. activateCardsClick
     * re-enables only cards still at 0, so each card can be picked once per story and, after six
     * picks, no card button is enabled again.
     */
    int [] aTarjetasSeleccionadas = new int[6];
    // array de deckCards cambiadas durante la secuencia:
    int [] aTarjetasCambiadas = new int [6];
    // En esta array guardo las rotaciones que tienen las cartas aTarjetasCambiadas antes de cambiarse:
    /**
     * Last angle in degrees reached by each card, used as the starting point for the next turn and
     * for the patch image choice. Indexed by tarjetaSeleccionada - 1.
     * gamemodeStart sets six angles, each 60 apart around the full circle. Index 3 is 0,
     * index 4 is 60, index 5 is 120, and one more step wraps to 180 at index 0.
     */
    int [] aRotacionesAntesDeCambio = new int [6];

    int[] aRotacionesAdicionales = new int [] {0, 60, 120, 180, 240, 300};
    /**
     * Counts game-mode calls to accionDeTarjetas.
     * Compared against 6 to start the change phase and against 8 to end the story.
     * Compared against 6 to choose between the turn image and the change image.
     * The patch handlers require at least 6 here, and the finish button forces it to 8.
     * Set to 6 in game mode "0".
     */
    int nroTarjetasSeleccionadas=0;
    /**
     * True during the change phase. validarInicioDelCambio sets it when nroTarjetasSeleccionadas
     * reaches exactly 6, and game mode "0" sets it in onCreate. It switches
     * rotarMiniBotonSeleccionado from rebuilding the angle out of the die roll to adding onto the
     * stored angle, and every patch handler requires it before doing anything.
     */
    boolean estadoCambio=false;
    /**
     * While this is true, the finish button does nothing.
     * False in game mode "0"; btnStartClick then runs gamemodeStart instead of the dice turn
     * setup.
     */
    boolean modoJuego=true;// Por defecto empiezo en modo juego habilitado.

    /**
     * Both strings are read into the invitation email body.
     * Filled by seleccionarTitulo for the current story and chapter.
     */
    String emailStoryTitle = "";
    String emailStoryContent = "";

    /**
     * Latch for hideTxtSwipe: once true, later calls skip the fade, so the swipe hint fades out
     * only once per screen even though both the start button and every page change call that
     * method.
     */
    boolean txtSwipeState=false;//empiezo sin aparecer no swipe

    int activeStoryState=0;// empiezo con la opcion "0".

    //Story de VIEWPAGER que clickeo:
    int storyClicked=0; //inicializo en cero.
    /**
     * Copied from Globals in setGlobals. loadFinalImages adds 1 to it to build the chapter digit
     * of every ending resource key, so a value of 0 with story 1 selects keys such as A1REQ01;
     * capituloSeleccionado is not used there.
     */
    int chapterClicked=0; //inicializo en cero.

    //Bloquear botón START unaS de ser clickeado ****
    boolean blockStartButton=false; //lo desbloqueo.

    // Animación:
    private AnimationDrawable anim;

    // Botones elegidos al final (en los FINAL BUTTONS):
    int imgSeleccionada=0;

    // Different layout arrays
    List<String> selectedOptionArray;
    /**
     * One slot per ending button: a drawable name, a small caption and a full message, so index k
     * of each list belongs to button k+1.
     * These three lists hold 10 slots each, filled with "0" in onCreate.
     * These lists are written with set(), never add(). They must already hold at least as many
     * entries as the slots written, and at least 8, because indices 0..7 are read afterwards.
     */
    // Extraer la secuencia final de imagenes de las globals:
    List<String> imageFinalSequenceArray;
    // Extraer aca los textos que los pondré dentro de los textos de las imagenes finales simplificados
    List<String> smallMessageFinalSequenceArray;
    // Extraer los textos que los pondré dentro de los textos de las imagenes finales simplificados
    List<String> messageFinalSequenceArray;

    // Verifico si las Historias son free o nó desde la clase actual:
    boolean mIsStory02;
    /**
     * Like mIsStory02, these are written only by the inventory and purchase callbacks, and only
     * for the story in storyClicked; the unlock itself goes through Globals and setStory003 to
     * setStory006.
     */
    boolean mIsStory03;
    boolean mIsStory04;
    boolean mIsStory05;
    boolean mIsStory06;

    // Callback de consulta del inventario:
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        // Runs after queryInventoryAsync, which onCreate starts only when billing setup succeeded
        // and the helper is still alive. It checks only the story in storyClicked and mirrors the
        // result into Globals: free flag false plus the matching setStory call when the purchase
        // is present, free flag true otherwise.
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            Globals g = Globals.getInstance();
            Log.d("Six Roleplay", "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d("Six Roleplay", "Query inventory was successful.");

            // Story 1, and any value outside 2 to 6, matches none of these blocks, so for them the
            // query only logs. Each block looks up its own SKU in the returned inventory and
            // handles nothing else.
            if (storyClicked==2) {
                /*
                 * Check for items we own. Notice that for each purchase, we check
                 * the developer payload to see if it's correct! See
                 * verifyDeveloperPayload().
                 */

                // Do we have the story 02?
                Purchase Story02Purchase = inventory.getPurchase("com.zaldatia.stories.story02");
                // A null purchase means the SKU is not in the inventory; verifyDeveloperPayload is
                // consulted only for an item that is present.
                mIsStory02 = (Story02Purchase != null &&
                        verifyDeveloperPayload(Story02Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory02 ? "STORY02" : "NOT STORY02"));
                // Owned: setStory002 sets the global story state to 1, puts the start image on
                // btnStart and hides the ad banner, so a later start click begins play instead of
                // launching a purchase.
                if(mIsStory02) {
                    g.setFreeStory2(false);
                    setStory002();
                } else {
                    // Not owned: the free flag stays set, which is what setGlobals tests in
                    // onCreate to show the story alert for a locked story.
                    g.setFreeStory2(true);
                }
            }

            // Same check for story 3 with its own SKU; the flag written is freeStory3 and the
            // unlock goes through setStory003.
            if (storyClicked==3) {
                Purchase Story03Purchase = inventory.getPurchase("com.zaldatia.stories.story03");
                mIsStory03 = (Story03Purchase != null &&
                        verifyDeveloperPayload(Story03Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory03 ? "STORY03" : "NOT STORY03"));
                if(mIsStory03) {
                    g.setFreeStory3(false);
                    setStory003();
                } else {
                    g.setFreeStory3(true);
                }
            }

            // Story 4 version of the same ownership check.
            if (storyClicked==4) {
                Purchase Story04Purchase = inventory.getPurchase("com.zaldatia.stories.story04");
                mIsStory04 = (Story04Purchase != null &&
                        verifyDeveloperPayload(Story04Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory04 ? "STORY04" : "NOT STORY04"));
                if(mIsStory04) {
                    g.setFreeStory4(false);
                    setStory004();
                } else {
                    g.setFreeStory4(true);
                }
            }

            // Story 5 version of the same ownership check.
            if (storyClicked==5) {
                Purchase Story05Purchase = inventory.getPurchase("com.zaldatia.stories.story05");
                mIsStory05 = (Story05Purchase != null &&
                        verifyDeveloperPayload(Story05Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory05 ? "STORY05" : "NOT STORY05"));
                if(mIsStory05) {
                    g.setFreeStory5(false);
                    setStory005();
                }else{
                    g.setFreeStory5(true);
                }
            }

            // Story 6 version of the same ownership check.
            if (storyClicked==6) {
                Purchase Story06Purchase = inventory.getPurchase("com.zaldatia.stories.story06");
                mIsStory06 = (Story06Purchase != null &&
                        verifyDeveloperPayload(Story06Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory06 ? "STORY06" : "NOT STORY06"));
                if(mIsStory06) {
                    g.setFreeStory6(false);
                    setStory006();
                }else{
                    g.setFreeStory6(true);
                }
            }

            // Quito la ventana de espera al finalizar la comprobación de la compra:
            setWaitScreen(false);

            Log.d("Six Roleplay", "Initial inventory query finished; enabling main UI.");
        }
    };

    // Callback de finalización de compra:
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {
        // Runs when the purchase launched from btnStartClick completes; onActivityResult must hand
        // the activity result to mHelper for this to be called. A failed result or a failed
        // payload check shows an error alert and returns before any flag is touched.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
        {
            Globals g = Globals.getInstance();
            Log.d("Six Roleplay", "Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {
                // Error de compra.
                complain("Error purchasing: " + result);
                setWaitScreen(false);
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {

                complain("Error purchasing. Authenticity verification failed.");
                setWaitScreen(false);
                return;
            }

            Log.d("Six Roleplay", "Purchase successful.");

            // Only the story in storyClicked is unlocked, and only when the returned SKU matches
            // it; a result carrying a different SKU passes through every block without changing
            // any flag.
            if (storyClicked==2) {
                if (purchase.getSku().equals("com.zaldatia.stories.story02")) {
                    Log.d("Six Roleplay", "Purchase is Story02 upgrade. Congratulating user.");
                    // The thank-you alert is shown before the state changes; the dialog does not
                    // block the code that follows.
                    alert("Thank you for upgrading Story02!");
                    mIsStory02 = true;
                    g.setFreeStory2(false);
                    setStory002();
                    setWaitScreen(false);
                }
            }

            if (storyClicked==3) {
                if (purchase.getSku().equals("com.zaldatia.stories.story03")) {
                    Log.d("Six Roleplay", "Purchase is Story03 upgrade. Congratulating user.");
                    alert("Thank you for upgrading Story03!");
                    mIsStory03 = true;
                    g.setFreeStory3(false);
                    setStory003();
                    setWaitScreen(false);
                }
            }

            if (storyClicked==4) {
                if (purchase.getSku().equals("com.zaldatia.stories.story04")) {
                    Log.d("Six Roleplay", "Purchase is Story04 upgrade. Congratulating user.");
                    alert("Thank you for upgrading Story04!");
                    mIsStory04 = true;
                    g.setFreeStory4(false);
                    setStory004();
                    setWaitScreen(false);
                }
            }

            if (storyClicked==5) {
                if (purchase.getSku().equals("com.zaldatia.stories.story05")) {
                    Log.d("Six Roleplay", "Purchase is Story05 upgrade. Congratulating user.");
                    alert("Thank you for upgrading Story05!");
                    mIsStory05 = true;
                    g.setFreeStory5(false);
                    setStory005();
                    setWaitScreen(false);
                }
            }

            if (storyClicked==6) {
                if (purchase.getSku().equals("com.zaldatia.stories.story06")) {
                    Log.d("Six Roleplay", "Purchase is Story06 upgrade. Congratulating user.");
                    alert("Thank you for upgrading Story06!");
                    mIsStory06 = true;
                    g.setFreeStory6(false);
                    setStory006();
                    setWaitScreen(false);
                }
            }
        }
    };

    // Callback de consumo de items:
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                // Reports the result of a consume call for the story in storyClicked whose SKU
                // matches. Success shows a confirmation and failure shows an error alert, and in
                // both branches the story's free flag ends up true before the wait screen is
                // reset.
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    Globals g = Globals.getInstance();
                    Log.d("Six Roleplay", "Consumption finished. Purchase: " + purchase + ", result: " + result);

                    // Si el helper fue liberado mientras tanto, salgo.
                    if (mHelper == null) return;

                    if (storyClicked==2) {

                        if (purchase.getSku().equals("com.zaldatia.stories.story02")) {

                            if (result.isSuccess()) {
                                // Procedo a cargar el producto comprado:
                                Log.d("Six Roleplay", "Story02 - Consumption successful. Provisioning.");
                                alert("Consumption successful.");
                                g.setFreeStory2(true);
                            } else {
                                complain("Error while consuming: " + result);
                            }

                            g.setFreeStory2(true);
                            setWaitScreen(false);
                        }
                    }

                    if (storyClicked==3) {

                        if (purchase.getSku().equals("com.zaldatia.stories.story03")) {

                            if (result.isSuccess()) {
                                // Procedo a cargar el producto comprado:
                                Log.d("Six Roleplay", "Story03 - Consumption successful. Provisioning.");
                                alert("Consumption successful.");
                                g.setFreeStory3(true);
                            } else {
                                complain("Error while consuming: " + result);
                            }

                            g.setFreeStory3(true);

                            setWaitScreen(false);
                        }
                    }

                    if (storyClicked==4) {

                        if (purchase.getSku().equals("com.zaldatia.stories.story04")) {

                            if (result.isSuccess()) {
                                // Procedo a cargar el producto comprado:
                                Log.d("Six Roleplay", "Story04 - Consumption successful. Provisioning.");
                                alert("Consumption successful.");
                                g.setFreeStory4(true);
                            } else {
                                complain("Error while consuming: " + result);
                            }

                            g.setFreeStory4(true);
                            setWaitScreen(false);
                        }
                    }

                    if (storyClicked==5) {

                        if (purchase.getSku().equals("com.zaldatia.stories.story05")) {

                            if (result.isSuccess()) {
                                // Procedo a cargar el producto comprado:
                                Log.d("Six Roleplay", "Story05 - Consumption successful. Provisioning.");
                                alert("Consumption successful.");
                                g.setFreeStory5(true);
                            } else {
                                complain("Error while consuming: " + result);
                            }

                            g.setFreeStory5(true);
                            setWaitScreen(false);
                        }
                    }

                    if (storyClicked==6) {

                        if (purchase.getSku().equals("com.zaldatia.stories.story06")) {

                            if (result.isSuccess()) {
                                // Procedo a cargar el producto comprado:
                                Log.d("Six Roleplay", "Story06 - Consumption successful. Provisioning.");
                                alert("Consumption successful.");
                                g.setFreeStory6(true);
                            } else {
                                complain("Error while consuming: " + result);
                            }

                            g.setFreeStory6(true);
                            setWaitScreen(false);
                        }
                    }

                    Log.d("Six Roleplay", "End consumption flow.");
                }
            };

    //***************************
    //******* BOTONES ***********
    //***************************

    // ELEMENTOS DE LA ANIMACION:
    Runnable run = new Runnable() {
        // Posted by startDiceAnimation, so it runs on the UI thread after the current click
        // handler has returned; anim is assigned just before the post and must hold the die's
        // AnimationDrawable when this runs.
        public void run() {
            anim.start();
        }
    };

    //****************************
    //**** ONCLICK TARJETAS ******
    //****************************

    // Click listeners for the cards, header buttons, selectors and ending screens
    private View.OnClickListener btnCard1Click  = new View.OnClickListener() {
        // Card 1 handler. A card click first disables all six cards, so a second tap cannot start
        // another sequence; they are re-enabled only when the turn ends through
        // terminarSecuenciaSinElegir or terminarSecuenciaEligiendo. With factor 3, die rolls 1 to
        // 6 later turn this card to 180, 120, 60, 0, -60 and -120 degrees.
        public void onClick(View v) {
            // Les quito la capacidad de ser clickeadas para que no se spameen:
            deactivateCardsClick();
            // Starts the die's frame animation; in game mode accionDeTarjetas then enables the die
            // so the player can stop it on a face.
            startDiceAnimation();

            // The text image is set before accionDeTarjetas makes the text layer visible, so the
            // card never shows an older chapter's text.
            actualizarTarjeta1();
            // Array de variables para el módulo:
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard1);
            btnCard.clearAnimation();
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard1Text);
            // **** Call action:
            accionDeTarjetas(btnCard, btnCardText, 1, 3);
            // Called after accionDeTarjetas because it reads the incremented
            // nroTarjetasSeleccionadas: after the sixth pick the count is 6, so the change image
            // is shown instead of a turn image.
            elijeImagenSegunGenero();
            // **** Clear resources
            clearAllResources();
        }
    };

    private View.OnClickListener btnCard2Click = new View.OnClickListener() {
        // Card 2 handler, same sequence as card 1 with rotation factor 4, so die rolls 1 to 6 turn
        // it to 240, 180, 120, 60, 0 and -60 degrees.
        public void onClick(View v) {
            deactivateCardsClick();

            startDiceAnimation();

            actualizarTarjeta2();
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard2);
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard2Text);

            accionDeTarjetas(btnCard, btnCardText, 2, 4);

            elijeImagenSegunGenero();

            clearAllResources();
        }
    };

    private View.OnClickListener btnCard3Click = new View.OnClickListener() {
        // Card 3 handler with factor 5; die rolls 1 to 6 give 300, 240, 180, 120, 60 and 0
        // degrees.
        public void onClick(View v) {
            deactivateCardsClick();

            startDiceAnimation();

            actualizarTarjeta3();
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard3);
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard3Text);

            accionDeTarjetas(btnCard, btnCardText, 3, 5);

            elijeImagenSegunGenero();

            clearAllResources();
        }
    };

    private View.OnClickListener btnCard4Click = new View.OnClickListener() {
        // Card 4 handler with factor 6; die rolls 1 to 6 give 360, 300, 240, 180, 120 and 60
        // degrees.
        public void onClick(View v) {
            deactivateCardsClick();

            startDiceAnimation();

            actualizarTarjeta4();
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard4);
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard4Text);

            accionDeTarjetas(btnCard, btnCardText, 4, 6);

            elijeImagenSegunGenero();

            clearAllResources();
        }
    };

    private View.OnClickListener btnCard5Click = new View.OnClickListener() {
        // Card 5 handler with factor 1; die rolls 1 to 6 give 0, -60, -120, -180, -240 and -300
        // degrees.
        public void onClick(View v) {
            deactivateCardsClick();

            startDiceAnimation();

            actualizarTarjeta5();
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard5);
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard5Text);

            accionDeTarjetas(btnCard, btnCardText, 5, 1);

            elijeImagenSegunGenero();

            clearAllResources();
        }
    };

    private View.OnClickListener btnCard6Click = new View.OnClickListener() {
        // Card 6 handler with factor 2; die rolls 1 to 6 give 60, 0, -60, -120, -180 and -240
        // degrees.
        public void onClick(View v) {
            deactivateCardsClick();

            startDiceAnimation();

            actualizarTarjeta6();
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard6);
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard6Text);

            accionDeTarjetas(btnCard, btnCardText, 6, 2);

            elijeImagenSegunGenero();

            clearAllResources();
        }
    };

    private View.OnClickListener btnCard1PatchClick = new View.OnClickListener() {// 1
        // Handler shared by card 1's patch and central patch. It acts only in the change phase,
        // after six picks, and only while card 1 is not yet marked as changed; any other tap is
        // ignored without feedback.
        public void onClick(View v) {
            // aTarjetasCambiadas is marked only in game mode, so in game mode "0" this flag stays
            // 0 and the same card can be changed any number of times until the finish button is
            // pressed.
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[0]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard1);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard1Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);

                // Records card 1 as selected with factor 3, pins every card at its stored angle
                // and hides card 1's two patches, so the selectors shown next are not covered by
                // them.
                accionDePatches(btnCard, btnPatch, btnCentralPatch, 1, 3);

                // All 36 selectors are hidden first, so only the four chosen below for this card
                // remain visible even if another card's set was still showing from an earlier tap.
                ocultarSelectors();
                // The stored angle decides which four of the six selectors are shown; in game mode
                // "0" card 1 starts at 180, which shows A4, A5, A6 and A1.
                int aRotacion = aRotacionesAntesDeCambio[0];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorA1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorA2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorA3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorA4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorA5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorA6);
                // The selectors appear at once; tapping one runs a selectorA handler, which turns
                // the card by that option and ends the change through accionPatchYselectorsA.
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

               // Limpio recursos:
                clearAllResources();
            }
        }
    };

    private View.OnClickListener btnCard2PatchClick = new View.OnClickListener() {// 2
        // Card 2 version. At its game mode "0" start angle of -120, which the selector table
        // treats like 240, it shows B5, B6, B1 and B2.
        public void onClick(View v) {
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[1]==0)){

                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard2);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard2Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard2CentralPatch);

                accionDePatches(btnCard, btnPatch, btnCentralPatch,2, 4);

                ocultarSelectors();
                int aRotacion = aRotacionesAntesDeCambio[1];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorB1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorB2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorB3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorB4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorB5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorB6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

                // Limpio recursos:
                clearAllResources();
            }
        }
    };

    private View.OnClickListener btnCard3PatchClick = new View.OnClickListener() {// 3
        // Card 3 version; at its start angle of -60 the selectors shown are C6, C1, C2 and C3.
        public void onClick(View v) {
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[2]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard3);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard3Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard3CentralPatch);

                accionDePatches(btnCard, btnPatch, btnCentralPatch, 3, 5);

                ocultarSelectors();
                int aRotacion = aRotacionesAntesDeCambio[2];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorC1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorC2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorC3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorC4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorC5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorC6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

                // Limpio recursos:
                clearAllResources();

            }
        }
    };

    private View.OnClickListener btnCard4PatchClick = new View.OnClickListener() {// 4
        // Card 4 version; at its start angle of 0 it shows D1 to D4.
        public void onClick(View v) {
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[3]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard4);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard4Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard4CentralPatch);

                accionDePatches(btnCard, btnPatch, btnCentralPatch, 4, 6);

                ocultarSelectors();
                int aRotacion = aRotacionesAntesDeCambio[3];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorD1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorD2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorD3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorD4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorD5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorD6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

                // Limpio recursos:
                clearAllResources();
            }
        }
    };

    private View.OnClickListener btnCard5PatchClick = new View.OnClickListener() {// 5
        // Card 5 version; at its start angle of 60 it shows E2 to E5.
        public void onClick(View v) {
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[4]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard5);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard5Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard5CentralPatch);

                accionDePatches(btnCard, btnPatch, btnCentralPatch, 5, 1);

                ocultarSelectors();
                int aRotacion = aRotacionesAntesDeCambio[4];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorE1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorE2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorE3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorE4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorE5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorE6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

                // Limpio recursos:
                clearAllResources();
            }
        }
    };

    private View.OnClickListener btnCard6PatchClick = new View.OnClickListener() {// 6
        // Card 6 version; at its start angle of 120 it shows F3 to F6.
        public void onClick(View v) {
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[5]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard6);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard6Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard6CentralPatch);

                accionDePatches(btnCard, btnPatch, btnCentralPatch, 6, 2);

                ocultarSelectors();
                int aRotacion = aRotacionesAntesDeCambio[5];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorF1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorF2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorF3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorF4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorF5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorF6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

                // Limpio recursos:
                clearAllResources();
            }
        }
    };

    //**************************
    //*** CALL ACTION BOTON - Volver a atrás
    //**************************

    private View.OnClickListener btnHdrBackClick = new View.OnClickListener() {
        // Clears the selected story in Globals before closing, so the shared state no longer names
        // this story once the screen is gone.
        public void onClick(View v) {
            Globals.getInstance().setGlobalSelectedStory("");
            finish();
        }
    };

    //**************************
    //*** CALL ACTION BOTON - TIPS
    //**************************

    @SuppressLint("InflateParams")
    private View.OnClickListener btnHdrTipsClick = new View.OnClickListener() {
        // Global state 0 means the story is locked, which shows the generic tip alert. Otherwise
        // it inflates the tips page for the current story and chapter; a story or chapter outside
        // the six by four grid keeps the story 1, page 1 layout inflated first.
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            // Tips button:
            Log.d(this.getClass().getName(), "--> Tips button (footer)");

            if (g.getGlobalActiveStoryState() == 0)
            {
                // Estado indefinido:
                openTipAlertView();
            }
            else
            {
                // Historia seleccionada: muestro el tip
                final AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                View v0 = getLayoutInflater().inflate(R.layout.tips_header, null);
                builder.setCustomTitle(v0);

                LayoutInflater factory = LayoutInflater.from(GameActivity.this);
                View form = factory.inflate(R.layout.tips_st1_pg1, null);

                // Chequeo historia 01
                if(selectedStory.equals("1")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st1_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st1_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st1_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st1_pg4, null);
                    }
                }
                // Chequeo historia 02
                if(selectedStory.equals("2")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st2_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st2_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st2_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st2_pg4, null);
                    }
                }
                // Chequeo historia 03
                if(selectedStory.equals("3")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st3_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st3_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st3_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st3_pg4, null);
                    }
                }
                // Chequeo historia 04
                if(selectedStory.equals("4")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st4_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st4_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st4_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st4_pg4, null);
                    }
                }
                // Chequeo historia 05
                if(selectedStory.equals("5")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st5_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st5_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st5_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st5_pg4, null);
                    }
                }
                // Chequeo historia 06
                if(selectedStory.equals("6")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st6_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st6_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st6_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st6_pg4, null);
                    }
                }

                // Every tips layout must contain tipsContent1 to tipsContent3, or findViewById
                // returns null and setTypeface throws a NullPointerException.
                TextView txtTips1 = (TextView) form.findViewById(R.id.tipsContent1);
                // Cargo la Typeface desde /assets
                Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips1.setTypeface(font);
                // ponlo font a txt2 y txt3 (aqui cargo los todos los txt del tips)
                TextView txtTips2 = (TextView) form.findViewById(R.id.tipsContent2);
                font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips2.setTypeface(font);

                TextView txtTips3 = (TextView) form.findViewById(R.id.tipsContent3);
                font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips3.setTypeface(font);
                // The form is set on the builder and again on the created dialog with zero spacing
                // on all four sides; that four-int setView overload is deprecated, which the
                // class-level suppression covers.
                builder.setView(form);

                // Traducimos en tiempo real el boton:
                String backButtonText = getResources().getString(R.string.tips_back);

                // Boton negativo de la alerta
                builder.setNegativeButton(backButtonText,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog alert = builder.create();
                alert.setView(form, 0, 0, 0, 0);
                alert.show();
            }
        }
    };


    //**************************
    //*** CALL ACTION BOTON - RESTART
    //**************************

    private View.OnClickListener btnHdrRestartClick = new View.OnClickListener() {
        // Restart reopens this screen through action_restart_code; the new instance starts from
        // default field values, so the whole game resets.
        public void onClick(View v) {
            // Codigo Restart action
            action_restart_code();
        }
    };

    //***************************************
    //*** CALL ACTIONS BOTONES - PREVIOUS Y NEXT
    //***************************************

    // FooterPrevious:
    private View.OnClickListener btnHdrPreviousClick = new View.OnClickListener() {
        // Moves the pager one page back. changeBullets runs here and again from onPageSelected
        // when the page actually changes; both calls set the same bullet image, chapter and button
        // states.
        public void onClick(View v) {
            int posicionActual = capituloSeleccionado-1;
            ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
            // On page 0 this asks for position -1; ViewPager clamps it to 0 and changeBullets
            // ignores -1, so the chapter stays at 1.
            myPager.setCurrentItem(posicionActual-1);
            // Track current item of mypager when user clicks PREVIOUS:
            changeBullets(posicionActual-1);
            // Si entro acá y la posición es 0 bloqueo el boton Previous:
            if(posicionActual == 0){
                // posicionActual is the page before the move, so this branch runs when Previous is
                // tapped while already on the first page.
                ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
                previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
                previousBtn.setEnabled(false);
            }
            // Leaving page 2 for page 1 re-enables Next, which changeBullets(1) does not touch.
            if(posicionActual == 2){
                ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
                nextBtn.setImageResource(R.drawable.hdr_next);
                nextBtn.setEnabled(true);
            }
        }
    };

    // FooterNext
    private View.OnClickListener btnHdrNextClick = new View.OnClickListener() {
        // Mirror of Previous: moves one page forward and relies on changeBullets for chapter,
        // bullets and most button states.
        public void onClick(View v) {
            int posicionActual = capituloSeleccionado-1;
            ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
            myPager.setCurrentItem(posicionActual+1);
            // Track current item of mypager when user clicks NEXT:
            changeBullets(posicionActual+1);
            // Si entro acá y la posición es 3 bloqueo el boton Next:
            if(posicionActual == 3){
                // Tapped while already on the last page, position 3: the pager cannot move
                // further, so Next is disabled here.
                ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
                nextBtn.setImageResource(R.drawable.hdr_next_disabled);
                nextBtn.setEnabled(false);
            }
            // Moving from page 1 to page 2 enables Previous; changeBullets(2) only enables Next.
            if(posicionActual == 1){
                ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
                previousBtn.setImageResource(R.drawable.hdr_previous);
                previousBtn.setEnabled(true);
            }
        }
    };

    //******************************************
    //***** CALL ACTION BOTON - Invitation *****
    //******************************************

    private View.OnClickListener btnHdrInvitationClick = new View.OnClickListener() {
        // While the story is locked this only shows the invitation alert. Otherwise it builds an
        // email for the current chapter and closes this screen right after starting the chooser.
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            if (g.getGlobalActiveStoryState() == 0) // UNDEFINED
            {
                openInvitationAlertView();
            }
            else // STORY SELECTED
            {
                String emailSubject = getResources().getString(R.string.email_subject);
                String emailTextWelcome = getResources().getString(R.string.email_text_welcome);
                String emailTextEnding = getResources().getString(R.string.email_text_ending);
                String emailTextSignature = getResources().getString(R.string.email_text_signature);
                String emailFooter = getResources().getString(R.string.email_footer);

                // These fill emailStoryTitle and emailStoryContent from the current story and
                // chapter; they must run before the body below reads the two fields.
                seleccionarTitulo();
                seleccionarContenido();

                // Start email intent:
                Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
                // The message/rfc822 type narrows the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                // The body is HTML converted by Html.fromHtml: a welcome line, the chapter title
                // in bold after an opening curly quote, the plain-text excerpt with the closing
                // quote, then the ending, the signature and a small footer.
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(
                        "<html><body>"+emailTextWelcome + "<br>" +
                                "<br><br>" +
                                "<b>"+"\u201c"+emailStoryTitle+"</b><br>" +
                                emailStoryContent +
                                "\u201d" +
                                "<br><br><br>" +
                                emailTextEnding + "<br>" +
                                "<br>" +
                                emailTextSignature +
                                "<br><br><br>" +
                                "<small>"+emailFooter+"</small>"+"</body></html>"));
                startActivity(Intent.createChooser(emailIntent, "Send mail client :"));

                // The screen closes while the chooser is opening, so the game in progress is not
                // kept.
                finish();
            }

        }
    };

    private View.OnClickListener btnFinishClick = new View.OnClickListener() {
        // The finish button only acts outside game mode. Forcing the count to 8 makes
        // terminarSecuenciaEligiendo take its ending branch at once, after the selected card's
        // selectors have been hidden.
        public void onClick(View v) {
            // Si el modo juego esta habilitado no entro. pero caso contrario:
            if (!modoJuego){
                nroTarjetasSeleccionadas = 8;
                ocultarMiniBotonesGamemodeOff();
                terminarSecuenciaEligiendo();
            }
        }
    };

    private View.OnClickListener btnDiceClick = new View.OnClickListener() {
        // Rolls the die for the selected card by turning its four stacked buttons together. If
        // tarjetaSeleccionada is 0 no card turns, but the glow is still cleared and the die
        // disabled.
        public void onClick(View v) {
            // Roto la tarjeta seleccionada:
            if (tarjetaSeleccionada == 1){
                // Array de variables para el módulo:
                ImageButton btnCard_1;
                btnCard_1 = (ImageButton)findViewById(R.id.btnCard1);
                ImageButton btnCard_1_Text;
                btnCard_1_Text = (ImageButton)findViewById(R.id.btnCard1Text);
                ImageButton btnCard_1_Patch;
                btnCard_1_Patch = (ImageButton)findViewById(R.id.btnCard1Patch);
                ImageButton btnCard_1_CentralPatch;
                btnCard_1_CentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);
                rotarTarjeta(btnCard_1, btnCard_1_Text, btnCard_1_Patch, btnCard_1_CentralPatch);
            }
            if (tarjetaSeleccionada == 2){
                ImageButton btnCard_2;
                btnCard_2 = (ImageButton)findViewById(R.id.btnCard2);
                ImageButton btnCard_2_Text;
                btnCard_2_Text = (ImageButton)findViewById(R.id.btnCard2Text);
                ImageButton btnCard_2_Patch;
                btnCard_2_Patch = (ImageButton)findViewById(R.id.btnCard2Patch);
                ImageButton btnCard_2_CentralPatch;
                btnCard_2_CentralPatch = (ImageButton)findViewById(R.id.btnCard2CentralPatch);
                rotarTarjeta(btnCard_2, btnCard_2_Text, btnCard_2_Patch, btnCard_2_CentralPatch);
            }
            if (tarjetaSeleccionada == 3){
                ImageButton btnCard_3;
                btnCard_3 = (ImageButton)findViewById(R.id.btnCard3);
                ImageButton btnCard_3_Text;
                btnCard_3_Text = (ImageButton)findViewById(R.id.btnCard3Text);
                ImageButton btnCard_3_Patch;
                btnCard_3_Patch = (ImageButton)findViewById(R.id.btnCard3Patch);
                ImageButton btnCard_3_CentralPatch;
                btnCard_3_CentralPatch = (ImageButton)findViewById(R.id.btnCard3CentralPatch);
                rotarTarjeta(btnCard_3, btnCard_3_Text, btnCard_3_Patch, btnCard_3_CentralPatch);
            }
            if (tarjetaSeleccionada == 4){
                ImageButton btnCard_4;
                btnCard_4 = (ImageButton)findViewById(R.id.btnCard4);
                ImageButton btnCard_4_Text;
                btnCard_4_Text = (ImageButton)findViewById(R.id.btnCard4Text);
                ImageButton btnCard_4_Patch;
                btnCard_4_Patch = (ImageButton)findViewById(R.id.btnCard4Patch);
                ImageButton btnCard_4_CentralPatch;
                btnCard_4_CentralPatch = (ImageButton)findViewById(R.id.btnCard4CentralPatch);
                rotarTarjeta(btnCard_4, btnCard_4_Text, btnCard_4_Patch, btnCard_4_CentralPatch);
            }
            if (tarjetaSeleccionada == 5){
                ImageButton btnCard_5;
                btnCard_5 = (ImageButton)findViewById(R.id.btnCard5);
                ImageButton btnCard_5_Text;
                btnCard_5_Text = (ImageButton)findViewById(R.id.btnCard5Text);
                ImageButton btnCard_5_Patch;
                btnCard_5_Patch = (ImageButton)findViewById(R.id.btnCard5Patch);
                ImageButton btnCard_5_CentralPatch;
                btnCard_5_CentralPatch = (ImageButton)findViewById(R.id.btnCard5CentralPatch);
                rotarTarjeta(btnCard_5, btnCard_5_Text, btnCard_5_Patch, btnCard_5_CentralPatch);
            }
            if (tarjetaSeleccionada == 6){
                ImageButton btnCard_6;
                btnCard_6 = (ImageButton)findViewById(R.id.btnCard6);
                ImageButton btnCard_6_Text;
                btnCard_6_Text = (ImageButton)findViewById(R.id.btnCard6Text);
                ImageButton btnCard_6_Patch;
                btnCard_6_Patch = (ImageButton)findViewById(R.id.btnCard6Patch);
                ImageButton btnCard_6_CentralPatch;
                btnCard_6_CentralPatch = (ImageButton)findViewById(R.id.btnCard6CentralPatch);
                rotarTarjeta(btnCard_6, btnCard_6_Text, btnCard_6_Patch, btnCard_6_CentralPatch);
            }

            // Elimino la animación del brillo del dado:
            ImageButton glowDice = (ImageButton)findViewById(R.id.glowDice);
            // The die glow stops once the die has been tapped.
            glowDice.clearAnimation();
            glowDice.setVisibility(View.INVISIBLE);

            // Hago que el dado solo sea clickeable una vez.
            ImageButton btnDice = (ImageButton)findViewById(R.id.btnDice);
            btnDice.clearAnimation();
            // The die is disabled after one roll; accionDeTarjetas enables it again when the next
            // card is picked in game mode, giving one roll per pick.
            btnDice.setEnabled(false);

            // Limpio los recursos
            clearAllResources();
        }
    };

    //***********************************
    //******** MINI BOTONES *************
    //***********************************

    private View.OnClickListener selectorA1click = new View.OnClickListener() {
        // Mini-button 1 of card 1. The order matters: identificarOpcionSeleccionada updates
        // selectedOptionArray from the stored value, accionPatchYselectorsA then turns the card
        // and hides its selectors, and mostrarTurno shows the turn button. For card 1 after a roll
        // of 5, option 1 projects 1 + 5 - 1 + 3 = 8, stored as 2.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA2click = new View.OnClickListener() {
        // Option 2 on card 1 adds (3 - 1) * 60 = 120 degrees, so a card sitting at -60 after a
        // roll of 5 ends at 60 and gets empty_patch_3b.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA6click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB1click = new View.OnClickListener() {
        // Mini-button 1 of card 2, with factor 4. After a roll of 6 the card sits at -60; option 1
        // adds 240 degrees, ending at 180 with empty_patch_2b, and the value becomes 1 + 6 - 2 + 3
        // = 8, stored as 2.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB2click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorB6click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsB();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC1click = new View.OnClickListener() {
        // Mini-button 1 of card 3, with factor 5. After a roll of 5 the card sits at 60; option 1
        // adds 300 degrees, ending at 360 with empty_patch_6b, and the value becomes 1 + 5 - 3 + 3
        // = 6.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC2click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorC6click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsC();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD1click = new View.OnClickListener() {
        // Mini-button 1 of card 4, with factor 6. After a roll of 6 the card sits at 60; option 1
        // adds 360, ending at 420 because no correction applies before the change phase, which
        // still gives empty_patch_6b, and the value becomes 1 + 6 - 4 + 3 = 6.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD2click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorD6click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsD();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE1click = new View.OnClickListener() {
        // Mini-button 1 of card 5, with factor 1, adds 0 degrees: after a roll of 5 the card stays
        // at -180 with empty_patch_5b, and the value becomes 1 + 5 - 5 + 3 = 4.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE2click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorE6click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsE();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF1click = new View.OnClickListener() {
        // Mini-button 1 of card 6, with factor 2, adds 60 degrees: after a roll of 6 the card
        // moves from -180 to -120 with empty_patch_5b, and the value becomes 1 + 6 - 6 + 3 = 4.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF2click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=2;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF3click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=3;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF4click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=4;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF5click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=5;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorF6click = new View.OnClickListener() {
        // Option 6 on card 6 adds (2 - 5) * 60 = -180 degrees; after a roll of 5 the card moves
        // from -120 to -300, which selects empty_patch_2b, and the value becomes 6 + 5 - 6 + 3 =
        // 8, stored as 2.
        @Override
        public void onClick(View v) {
            miniBotonSeleccionado=6;
            identificarOpcionSeleccionada();
            accionPatchYselectorsF();
            mostrarTurno();
        }
    };

    //******************************************
    //******** CALL ACTIONS - SELECTION *******
    //******************************************

    private View.OnClickListener img01action = new View.OnClickListener() {
        // Shows ending slot 0 in the large image. A slot still holding "0" is ignored, so blank
        // buttons do nothing. removeImgAnimations makes all eight buttons visible, so
        // ocultarBotonesInnecesarios must follow it to re-hide blank slots before this button
        // starts blinking.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img01 = (ImageButton) findViewById(R.id.img01);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(0).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 1;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(0);
                // getIdentifier looks the slot's name up among the drawables of this package; a
                // name with no drawable yields 0.
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img01.clearAnimation();
                // The previous blink was cleared by removeImgAnimations, so only the pressed
                // button blinks.
                blinkButtonFadeIn(img01, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(0));
                imgComment2.setText(messageFinalSequenceArray.get(0));
            }
        }
    };

    private View.OnClickListener img02action = new View.OnClickListener() {
        // Slot 1 of the three parallel ending lists; imgSeleccionada records 2 so
        // btnBackToEndingAction can restore the blink on this button later.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img02 = (ImageButton) findViewById(R.id.img02);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(1).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 2;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(1);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img02.clearAnimation();
                blinkButtonFadeIn(img02, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(1));
                imgComment2.setText(messageFinalSequenceArray.get(1));
            }
        }
    };

    private View.OnClickListener img03action = new View.OnClickListener() {
        // Slot 2. Which step of loadFinalImages filled a slot depends on how many REQ, dare and
        // WEAR entries came before it.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img03 = (ImageButton) findViewById(R.id.img03);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(2).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 3;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(2);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img03.clearAnimation();
                blinkButtonFadeIn(img03, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(2));
                imgComment2.setText(messageFinalSequenceArray.get(2));
            }
        }
    };

    private View.OnClickListener img04action = new View.OnClickListener() {
        // Slot 3. With no REQ entries, no dare slot and one WEAR entry, slot 0 is WEAR, 1 is WHO
        // and WHOM, 2 is WHERE and this one is WHY with the dare text.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img04 = (ImageButton) findViewById(R.id.img04);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(3).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 4;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(3);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img04.clearAnimation();
                blinkButtonFadeIn(img04, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(3));
                imgComment2.setText(messageFinalSequenceArray.get(3));
            }
        }
    };

    private View.OnClickListener img05action = new View.OnClickListener() {
        // Slot 4; it stays "0" and its button hidden whenever fewer than five slots were filled.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img05 = (ImageButton) findViewById(R.id.img05);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(4).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 5;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(4);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img05.clearAnimation();
                blinkButtonFadeIn(img05, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(4));
                imgComment2.setText(messageFinalSequenceArray.get(4));
            }
        }
    };

    private View.OnClickListener img06action = new View.OnClickListener() {
        // Slot 5 of the ending lists, shown by the sixth button.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img06 = (ImageButton) findViewById(R.id.img06);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(5).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 6;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(5);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img06.clearAnimation();
                blinkButtonFadeIn(img06, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(5));
                imgComment2.setText(messageFinalSequenceArray.get(5));
            }
        }
    };

    private View.OnClickListener img07action = new View.OnClickListener() {
        // Slot 6 of the ending lists, shown by the seventh button.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img07 = (ImageButton) findViewById(R.id.img07);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(6).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 7;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(6);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img07.clearAnimation();
                blinkButtonFadeIn(img07, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(6));
                imgComment2.setText(messageFinalSequenceArray.get(6));
            }
        }
    };

    private View.OnClickListener img08action = new View.OnClickListener() {
        // Slot 7 is the last slot with a button; loadFinalImages may write up to index 9, but
        // entries 8 and 9 have no button to show them.
        @Override
        public void onClick(View v) {
            ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
            ImageButton img08 = (ImageButton) findViewById(R.id.img08);
            TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
            TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);
            // Si la imagen es "0" no la muestro
            if (!imageFinalSequenceArray.get(7).equals("0"))
            {
                // Guardo cual imagen fue presionada:
                imgSeleccionada = 8;
                // Cargo la imagen por su nombre de recurso:
                String btnImageName = imageFinalSequenceArray.get(7);
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img08.clearAnimation();
                blinkButtonFadeIn(img08, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(7));
                imgComment2.setText(messageFinalSequenceArray.get(7));
            }
        }
    };

    private View.OnClickListener btnBackToEndingAction = new View.OnClickListener() {
        // Returns from the board review opened by btnEnd1action to the ending screen. The game
        // views are hidden again and the image picked earlier, tracked in imgSeleccionada, starts
        // blinking once more; blank slots stay hidden because ocultarBotonesInnecesarios runs
        // after showFinalImages.
        @Override
        public void onClick(View v) {
            // Back to FINISHED snapshot:
            showFinalImages();
            ocultarBotonesInnecesarios();
            // Oculto los elementos del juego:
            hideGameInterface();
            // Declaro los elementos
            // IMAGES:
            TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
            TextView txtEndDescription = (TextView) findViewById(R.id.txtEndDescription);
            ImageButton img01 = (ImageButton) findViewById(R.id.img01);
            ImageButton img02 = (ImageButton) findViewById(R.id.img02);
            ImageButton img03 = (ImageButton) findViewById(R.id.img03);
            ImageButton img04 = (ImageButton) findViewById(R.id.img04);
            ImageButton img05 = (ImageButton) findViewById(R.id.img05);
            ImageButton img06 = (ImageButton) findViewById(R.id.img06);
            ImageButton img07 = (ImageButton) findViewById(R.id.img07);
            ImageButton img08 = (ImageButton) findViewById(R.id.img08);
            ImageButton btnEnd1 = (ImageButton) findViewById(R.id.btnEnd1);
            ImageButton btnEnd2 = (ImageButton) findViewById(R.id.btnEnd2);
            ImageButton btnEnd3 = (ImageButton) findViewById(R.id.btnEnd3);
            ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
            RelativeLayout linearLayoutViewPager = (RelativeLayout) findViewById(R.id.linearLayoutViewPager);
            // Aplicacion animación resalte imagen seleccionada:
            if (imgSeleccionada == 1){
                // Only the button matching imgSeleccionada blinks; with 0 none does.
                blinkButtonFadeIn(img01, 0.5f);
            }
            if (imgSeleccionada == 2){
                blinkButtonFadeIn(img02, 0.5f);
            }
            if (imgSeleccionada == 3){
                blinkButtonFadeIn(img03, 0.5f);
            }
            if (imgSeleccionada == 4){
                blinkButtonFadeIn(img04, 0.5f);
            }
            if (imgSeleccionada == 5){
                blinkButtonFadeIn(img05, 0.5f);
            }
            if (imgSeleccionada == 6){
                blinkButtonFadeIn(img06, 0.5f);
            }
            if (imgSeleccionada == 7){
                blinkButtonFadeIn(img07, 0.5f);
            }
            if (imgSeleccionada == 8){
                blinkButtonFadeIn(img08, 0.5f);
            }

            // Hago visible o invisible opciones:
            titleTxt.setVisibility(View.VISIBLE);
            txtEndDescription.setVisibility(View.VISIBLE);
            btnEnd1.setVisibility(View.VISIBLE);
            btnEnd2.setVisibility(View.VISIBLE);
            btnEnd3.setVisibility(View.VISIBLE);
            // The pager area is hidden while the ending is shown, as showEnding does.
            linearLayoutViewPager.setVisibility(View.INVISIBLE);
            btnStart.clearAnimation();
            btnStart.setVisibility(View.INVISIBLE);
        }
    };

    private View.OnClickListener btnEnd1action = new View.OnClickListener() {
        // Lets the player review the finished board: showGameInterface re-pins every card at its
        // stored angle and shows btnBackToEnding, which is the only way back to the ending.
        @Override
        public void onClick(View v) {
            hideFinalImages();
            showGameInterface();

            // IMAGES:
            TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
            TextView txtEndDescription = (TextView) findViewById(R.id.txtEndDescription);
            ImageButton btnEnd1 = (ImageButton) findViewById(R.id.btnEnd1);
            ImageButton btnEnd2 = (ImageButton) findViewById(R.id.btnEnd2);
            ImageButton btnEnd3 = (ImageButton) findViewById(R.id.btnEnd3);
            ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
            RelativeLayout linearLayoutViewPager = (RelativeLayout) findViewById(R.id.linearLayoutViewPager);

            // Hago visible o invisible opciones:
            titleTxt.setVisibility(View.INVISIBLE);
            txtEndDescription.setVisibility(View.INVISIBLE);
            btnEnd1.setVisibility(View.INVISIBLE);
            btnEnd2.setVisibility(View.INVISIBLE);
            btnEnd3.setVisibility(View.INVISIBLE);
            // The pager area returns with the board, under the blocker still shown since play
            // began.
            linearLayoutViewPager.setVisibility(View.VISIBLE);
            btnStart.clearAnimation();
            btnStart.setVisibility(View.INVISIBLE);
        }
    };

    @SuppressLint("InflateParams")
    private View.OnClickListener btnEnd2action = new View.OnClickListener() {
        // The same tips dialog as the header tips button, opened from the ending screen; the page
        // is chosen by the same story and chapter branches.
        @Override
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            // Tips button:
            Log.d(this.getClass().getName(), "--> Tips button (footer)");

            if (g.getGlobalActiveStoryState() == 0)
            {
                // Estado indefinido:
                openTipAlertView();
            }
            else
            {
                // Historia seleccionada: muestro el tip

                final AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                View v0 = getLayoutInflater().inflate(R.layout.tips_header, null);
                builder.setCustomTitle(v0);

                LayoutInflater factory = LayoutInflater.from(GameActivity.this);
                View form = factory.inflate(R.layout.tips_st1_pg1, null);

                // Chequeo historia 01
                if(selectedStory.equals("1")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st1_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st1_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st1_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st1_pg4, null);
                    }
                }
                // Chequeo historia 02
                if(selectedStory.equals("2")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st2_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st2_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st2_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st2_pg4, null);
                    }
                }
                // Chequeo historia 03
                if(selectedStory.equals("3")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st3_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st3_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st3_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st3_pg4, null);
                    }
                }
                // Chequeo historia 04
                if(selectedStory.equals("4")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st4_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st4_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st4_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st4_pg4, null);
                    }
                }
                // Chequeo historia 05
                if(selectedStory.equals("5")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st5_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st5_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st5_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st5_pg4, null);
                    }
                }
                // Chequeo historia 06
                if(selectedStory.equals("6")){
                    // Chequeo Capituloo
                    if(capituloSeleccionado == 1){
                        form = factory.inflate(R.layout.tips_st6_pg1, null);
                    }
                    if(capituloSeleccionado == 2){
                        form = factory.inflate(R.layout.tips_st6_pg2, null);
                    }
                    if(capituloSeleccionado == 3){
                        form = factory.inflate(R.layout.tips_st6_pg3, null);
                    }
                    if(capituloSeleccionado == 4){
                        form = factory.inflate(R.layout.tips_st6_pg4, null);
                    }
                }

                TextView txtTips1 = (TextView) form.findViewById(R.id.tipsContent1);
                // Cargo la Typeface desde /assets
                Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips1.setTypeface(font);
                // ponlo font a txt2 y txt3 (aqui cargo los todos los txt del tips)
                TextView txtTips2 = (TextView) form.findViewById(R.id.tipsContent2);
                font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips2.setTypeface(font);
                TextView txtTips3 = (TextView) form.findViewById(R.id.tipsContent3);
                font = Typeface.createFromAsset(getAssets(), "Roboto-Condensed.ttf");
                txtTips3.setTypeface(font);
                builder.setView(form);

                // Traducimos en tiempo real el boton:
                String backButtonText = getResources().getString(R.string.tips_back);

                // Boton negativo de la alerta
                builder.setNegativeButton(backButtonText,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog alert = builder.create();
                alert.setView(form, 0, 0, 0, 0);
                alert.show();
            }
        }
    };

    private View.OnClickListener btnEnd3action = new View.OnClickListener() {
        // Restart from the ending screen, the same path as the header restart button.
        @Override
        public void onClick(View v) {
            // Restart action:
            Log.d(this.getClass().getName(), "--> Restart button");
            action_restart_code();
        }
    };




    /**
     * Builds the whole screen. Billing setup runs asynchronously and may finish after everything
     * below; setGlobals can open the story alert before the views are wired. The game mode "0"
     * branch and the ads branch run last, after all listeners are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been set first.
        setContentView(R.layout.activity_game);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



        Globals g = Globals.getInstance();


        // *****************************************
        // BILLING
        String tablet00 = "jPj5XdABBDfL/fVRA+hbk5WuEgXWFlfSZqtBE5lW3ttd/QiNP/LTMX/HXRnQkRtW5hzB+DOAVGRltw2wq58d2BAVlABPhAcBzRwPrwiUQgzdhTCg2hgabR3vJUMcHCATxZ3hIsW3fq6NTM8/P71NldJb5JqTQi0aF8PeFPWV0+0qmiub6SF8aYniQE7JogH3ijM/jx5ywT7ZutLMW7YzGczea+S8vdSWC7F1UkY9HqQkUfaKc1gA5iKqHvDx6+hJj/KFLdrULm+N0WN1OrUzAQ37YnbD1qRF6xQO2whYxqCqh25bg9hT2OBBr7TkU8SdgNLD4YHHAYLnfRFbMYGuhcJ8KLUlOsPh0d9ysRR7VLC9yeIFTK+Lj6lD2+0j5FzGASIlPSpBG7e65N9n58Fw0u5sGbxn0DfLiI7g9a04kQCVCoIx1VFOMARAaflNwoD5L+7Jvg32sIUb0+LLth4gPZu3DnbOdI+b1N8U/sYvRch+ylP2KsovQZlxgCYc7ox71J7yxytrf8cBCOwrWdsNVA==";

        // Encryption.decrypt receives the secret key string and the string above; whatever it
        // returns is handed to IabHelper as its key.
        Encryption encryption = new Encryption();
        String encryptedBase64 = tablet00;
        String secretKey = "YOUR_DECRYPTION_KEY";

        String decryptedKey = encryption.decrypt(secretKey,encryptedBase64);

        String base64EncodedPublicKey = decryptedKey;

        // compute your public key and store it in base64EncodedPublicKey
        Log.d("Six Roleplay", "Creating IAB helper.");
        // mHelper stays non-null until onDestroy disposes of it; every billing callback checks for
        // null because it may arrive after that.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // enable debug logging (for a production application, you should set this to false).
        mHelper.enableDebugLogging(true);


        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        Log.d("Six Roleplay", "Starting setup.");
        // On success the inventory query starts, and its listener later unlocks the story when the
        // purchase is owned. On failure only an error alert is shown and the story keeps whatever
        // state Globals already holds.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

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

                // The inventory listener reads storyClicked, which setGlobals has already copied
                // by the time this asynchronous callback runs.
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

        // Locked story: the start button shows the buy image, and btnStartClick launches a
        // purchase instead of play.
        if (g.getGlobalActiveStoryState()== 0) {
            Log.d(getClass().getName(), "--> activeStoryState=0:" + activeStoryState);
            ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
            String uri = "btn_buy_this_story";
            int imageResource = getResources().getIdentifier(uri, "drawable", getPackageName());
            btnStart.setImageResource(imageResource);
        }

        // Start setup has not run for this instance; btnStartClick sets this once play begins.
        blockStartButton = false;

        // Initialize the arrays
        selectedOptionArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0"));
        // The three ending lists get 10 slots so loadFinalImages can write by index with set();
        // selectedOptionArray gets one slot per card, with "0" meaning no value yet.
        imageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));
        smallMessageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));
        messageFinalSequenceArray = new ArrayList<>(Arrays.asList("0","0","0","0","0","0","0","0","0","0"));

        // The ending views start hidden; showEnding brings them back at the end of the story.
        hideFinalImages();

        // Check if the view is extralarge, large, normal or small and define its size effectively
        verificarScreenLayout();


        // Ver qué historia es la que se debe añadir a la vista
        queHistoria();

        // Configurar el pager de todas las tarjetas
        pagerViewStory();

        // Historia Seleccionada
        seleccionarStoryAdvice();



        // Cards stay disabled until btnStartClick starts game mode; the free-mode start does not
        // enable them, and the patches take the clicks instead.
        deactivateCardsClick();

        // The pulsing glow on the start area runs until btnStartClick clears it.
        animateGlowCasino();

        // Disable the restart button
        ImageButton restartBtn = (ImageButton) findViewById(R.id.hdrRestartBtn);
        // Restart stays disabled until play starts; btnStartClick enables it.
        restartBtn.setImageResource(R.drawable.hdr_restart_disabled);
        restartBtn.setEnabled(false);

        // Disable the previous button
        ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
        previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
        previousBtn.setEnabled(false);

        // This activates onSwipeTouchListener on this "pagerBlocker" button
        ImageButton pagerBlocker = (ImageButton) findViewById(R.id.myPagerBlocker);
        // The blocker stays hidden before play, while chapters can still be changed; btnStartClick
        // makes it visible once play starts.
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
        // Custom button header INVITATION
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


        // Each card has six selectors, lettered A to F by card and numbered 1 to 6 by option; the
        // number is what its handler stores in miniBotonSeleccionado.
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



        // img01 to img08 show ending slots 0 to 7; btnBackToEnding returns from the board review.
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


        // Free mode: the count starts at 6 and estadoCambio is on, so the patches accept clicks as
        // soon as gamemodeStart runs. Mini-button turns do not raise the count outside game mode,
        // so only the finish button ends the story.
        if(g.getGlobalGamemode()=="0"){
            modoJuego = false;
            nroTarjetasSeleccionadas = 6;
            estadoCambio = true;
            ImageButton gamemode = (ImageButton) findViewById(R.id.gamemode);
            gamemode.setVisibility(View.VISIBLE);
            // The mode badge pulses with the same fade used for cards.
            fadeInCard(gamemode);


            ImageButton diceStop = (ImageButton) findViewById(R.id.btnDiceStop);
            // Both die views are hidden, so no roll can happen in this mode.
            diceStop.setVisibility(View.INVISIBLE);

            ImageButton dice = (ImageButton) findViewById(R.id.btnDice);
            dice.setVisibility(View.INVISIBLE);
        }



        // Ads load only for a locked story; setStory002 to setStory006 hide the banner once a
        // purchase unlocks it.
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
                @Override
                public void onAdClosed() {
                    // When the user returns from an ad opened through the banner, the banner is
                    // hidden for the rest of this screen.
                    removeAdBanner();
                }


            });
            // The same AdRequest is reused for the interstitial below.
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

                // The interstitial is shown as soon as it finishes loading, whatever the player is
                // doing at that moment.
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
     * GONE rather than INVISIBLE, so the layout no longer reserves the banner's space.
     */
    public void removeAdBanner() {
    View hiddenPanelAd = findViewById(R.id.adBannerView);
    hiddenPanelAd.setVisibility(View.GONE);

    }


    // Show the ad banner view
    public void showAdBanner() {
    View hiddenPanelAd = findViewById(R.id.adBannerView);
    hiddenPanelAd.setVisibility(View.VISIBLE);

    }


    // Remove ad interstitial view
    public void removeInterstitial() {

    }

    // Display Interstitial
    public void displayInterstitial() {
        // If the ad is loaded, show it
        if (interstitial.isLoaded()) {
            // show() is reached only when isLoaded() reports a ready ad.
            interstitial.show();

        }
    }



    /**
     * Copies the selected story and chapter from Globals. For stories 2 to 6, when that story's
     * free flag is set and getCustomFull() is 0, it opens openStoryAlertView(). Story 1 and other
     * values are not checked.
     */
    public void setGlobals(){
        // Called from onCreate before the views are wired. The alert opened here has only a
        // dismiss button, and the screen goes on setting up behind it, with the buy image on the
        // start button for a locked story.
        Globals g = Globals.getInstance();


        // Both values come from Globals; storyClicked later picks the SKU and the ending's story
        // letter, chapterClicked the ending's chapter digit.
        storyClicked = g.getStoryClicked();
        chapterClicked = g.getChapterClicked();

        // Check Free Story 02
        if(storyClicked == 2){
            if (g.getFreeStory2()){
                // A non-zero getCustomFull suppresses the alert for every story checked here.
                if(g.getCustomFull()==0){
                    openStoryAlertView();
                }
            }
        }
        // End Check Free Story 02

                ///CHECK PERMISSIONS
        // Check Free Story 03
        if(storyClicked == 3){
            if (g.getFreeStory3()){
                if(g.getCustomFull()==0){
                    openStoryAlertView();
                }
            }
        }
        // End Check Free Story 03

        // Check Free Story 04
        if(storyClicked == 4){
            if (g.getFreeStory4()){
                if(g.getCustomFull()==0){
                    openStoryAlertView();
                }
            }
        }
        // End Check Free Story 04

        // Check Free Story 05
        if(storyClicked == 5){
            if (g.getFreeStory5()){
                if(g.getCustomFull()==0){
                    openStoryAlertView();
                }
            }
        }
        // End Check Free Story 05

        // Check Free Story 06
        if(storyClicked == 6){
            if(g.getFreeStory6()) {
                if (g.getCustomFull() == 0) {
                    openStoryAlertView();
                }
            }

        }
        // End Check Free Story 06
        // END CHECK - PERMISSIONS
    }


    /**
     * Start button handler, taking a View as layout android:onClick handlers do; this class sets
     * no listener on btnStart. A locked story branches to the purchase flow; otherwise it switches
     * the header to play and starts game or free mode once.
     */
    public void btnStartClick(View view) {

        Globals g = Globals.getInstance();


        // If the story is not purchased
        if (g.getGlobalActiveStoryState()==0){


            // *****************************************
            // BILLING


            Log.d("Six Roleplay", "Buy button clicked; launching purchase flow for upgrade.");
            setWaitScreen(true);


            String payload = "";



            String proveedor="";

            // Only stories 2 to 6 have a purchase flow; for any other storyClicked a click on a
            // locked story does nothing beyond the log.
            if (storyClicked == 2){
                proveedor="com.zaldatia.stories.story02";
                // The result comes back through onActivityResult, which hands it to mHelper so
                // mPurchaseFinishedListener can run.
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





        // Play has started, so the swipe hint fades out for good.
        hideTxtSwipe();

        // Activate the restart button
        ImageButton restartBtn = (ImageButton) findViewById(R.id.hdrRestartBtn);
        restartBtn.setImageResource(R.drawable.hdr_restart);
        restartBtn.setEnabled(true);

        // disable going next
        ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
        nextBtn.setImageResource(R.drawable.hdr_next_disabled);
        // Chapter navigation is locked during play: Next and Previous are disabled and the blocker
        // below covers the pager.
        nextBtn.setEnabled(false);

            // disable going back
            ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
            previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
            previousBtn.setEnabled(false);

        // Enable the invitation button
        ImageButton invitation = (ImageButton) findViewById(R.id.hdrGamemodeBtn);
        invitation.setImageResource(R.drawable.hdr_invitation);
        // The invitation button is enabled once play starts, so the current chapter can be sent by
        // email.
        invitation.setEnabled(true);


        // This deactivates onSwipeTouchListener on this "pagerBlocker" button
        ImageButton pagerBlocker = (ImageButton) findViewById(R.id.myPagerBlocker);
        pagerBlocker.setVisibility(View.VISIBLE);
        // END -->  This deactivates onSwipeTouchListener on this "pagerBlocker" button



        ImageButton glow = (ImageButton) findViewById(R.id.glowCasino);
        glow.clearAnimation();
        // The start-area glow stops for the rest of the screen.
        glow.setVisibility(View.INVISIBLE);



        // Hide the START button
        ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
        btnStart.setVisibility(View.INVISIBLE);


        // Hide the CLOCK button
        ImageButton btnClock = (ImageButton) findViewById(R.id.btnDiceStop);
        // The stopped-die image stays hidden until a roll shows its face.
        btnClock.setVisibility(View.INVISIBLE);

        // invisible bullets
        ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
        bullets.setVisibility(View.INVISIBLE);

        // Returns the visibility of the CHANGE TURN button
        ImageButton turnView = (ImageButton) findViewById(R.id.btnTurnChange);
        // The turn button shows the first turn image, chosen by decideTurno below, or the finish
        // image in free mode.
        turnView.setVisibility(View.VISIBLE);



        // The central logo shows the current story and chapter; capituloSeleccionado can no longer
        // change from here on because the pager is locked.
        actualizarTarjetaCentral();

        if (modoJuego) {



            // blockStartButton keeps a second start click from re-rolling the first turn or
            // restarting the card glow.
            if (!blockStartButton) {
                // decideTurno picks and shows the first turn image before the cards become
                // tappable.
                decideTurno();
                activateCardsClick();
                animateGlowDice();
                animarGlowCards();
                blockStartButton = true;
            }



        } else {

            if (!blockStartButton) {
                // Free mode shows every card's text and opens the change phase on all patches at
                // once.
                gamemodeStart();
                blockStartButton = true;
            }


        }


        ImageButton txtSwipe = (ImageButton) findViewById(R.id.txtSwipe);

        // clear animation on swipe
        txtSwipe.clearAnimation();
        // GONE also frees the hint's layout space; the fade started by hideTxtSwipe is cleared
        // first.
        txtSwipe.setVisibility(View.GONE); //Hides border without deleting it




        }
    }






	
	
	 /**
	  * Billing results reach IabHelper only through this method. After onDestroy mHelper is null,
	  * and the result is dropped without calling super.
	  */
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        Log.d("Six Roleplay", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

	        // Pass on the activity result to the helper for handling
	        if (mHelper != null){
		        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
		            // not handled by the helper, so pass it on to the default handling
		            super.onActivityResult(requestCode, resultCode, data);
		        }
		        else {
		            Log.d("Six Roleplay", "onActivityResult handled by IABUtil.");
		        }
	        }
	    }
	

	 // Disposes of the billing helper and releases the drawables of the layout.
	 @Override
	 public void onDestroy() {
	     // Disposes of the billing helper, then releases the view tree.
	     super.onDestroy();

	    Log.d("Six Roleplay", "Destroying helper.");
	    if (mHelper != null) {
	        mHelper.dispose();
	        // Nulling the field is what the billing callbacks check, so results that arrive later
	        // return early.
	        mHelper = null;
	    }
	    
	    // mainView must exist in the layout; unbindDrawables walks it depth first from there.
	    unbindDrawables(findViewById(R.id.mainView));
	    
	    System.gc();
	 }


	     /** Verifies the developer payload of a purchase. */
	    boolean verifyDeveloperPayload(Purchase p) {
	        String payload = p.getDeveloperPayload();

	        // The payload is not checked; every purchase is accepted.
	        return true;
	    }
	

	   // No wait screen is shown.
	   void setWaitScreen(boolean set) {
		      }

	   
      /**
       * Logs the error and shows it in the same dialog as alert, prefixed with "Error: ".
       */
      void complain(String message) {
       Log.e("Six Roleplay", "**** Six Roleplay Error: " + message);
       alert("Error: " + message);
      }

      void alert(String message) {
       AlertDialog.Builder bld = new AlertDialog.Builder(this);
       bld.setMessage(message);
       // A neutral button with a null listener simply closes the dialog when tapped.
       bld.setNeutralButton("OK", null);
       Log.d("Six Roleplay", "Showing alert dialog: " + message);
       bld.create().show();
      }
      


      
      /**
       * Fades the swipe hint once; called from the start button and from every page change.
       */
      private void hideTxtSwipe(){
    	  if (txtSwipeState != true){
    		ImageButton txtSwipe = (ImageButton) findViewById(R.id.txtSwipe);
  	        
  	        // Fades from full to zero alpha over 1200 ms; fill-after keeps it invisible after the
  	        // animation, although the view itself stays VISIBLE until btnStartClick sets it GONE.
  	        fadeOutButtonAnimationNoRepeat(txtSwipe, 0.0f, 1200);
  	         
  	  		txtSwipeState = true;
  		}
      }  
  
  /**
   * One-shot alpha fade from 1.0 to minAlpha; setFillAfter keeps the final alpha after it ends
   * instead of snapping back to full.
   */
  private void fadeOutButtonAnimationNoRepeat(ImageButton item, float minAlpha, int duration){
	  
	  AlphaAnimation fadeOut = new AlphaAnimation(1.0f, minAlpha);
	  fadeOut.setInterpolator(new AccelerateInterpolator());

	  fadeOut.setDuration(duration);
	  fadeOut.setFillAfter(true);
	  item.startAnimation(fadeOut);
	  
  }
  
  
  /**
   * Pulses the start glow with the fade_repeat animation resource until btnStartClick clears it.
   */
  private void animateGlowCasino() {
		
	    ImageButton glowCasino = (ImageButton) findViewById(R.id.glowCasino);	
	    glowCasino.setVisibility(View.VISIBLE);
  	    Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_repeat);
  	    glowCasino.startAnimation(myFadeInAnimation);

	}
  
  
  /**
   * Disables all six cards regardless of state; used at the start of every card pick and in
   * onCreate.
   */
  private void deactivateCardsClick() {
	  
		      	ImageButton btnCard_1 = (ImageButton) findViewById(R.id.btnCard1);	
		        btnCard_1.setEnabled(false);
		      
		        ImageButton btnCard_2 = (ImageButton) findViewById(R.id.btnCard2);	
		        btnCard_2.setEnabled(false);
		      
		        ImageButton btnCard_3 = (ImageButton) findViewById(R.id.btnCard3);	
		        btnCard_3.setEnabled(false);
		      
		        ImageButton btnCard_4 = (ImageButton) findViewById(R.id.btnCard4);	
		        btnCard_4.setEnabled(false);
		      
		        ImageButton btnCard_5 = (ImageButton) findViewById(R.id.btnCard5);	
		        btnCard_5.setEnabled(false);
		      
		        ImageButton btnCard_6 = (ImageButton) findViewById(R.id.btnCard6);	
		        btnCard_6.setEnabled(false);
		      
	  }
  
  /**
   * Re-enables only the cards not yet picked in game mode; after all six are picked no card
   * becomes tappable again, and play continues on the patches.
   */
  private void activateCardsClick() {
	  
	  if (aTarjetasSeleccionadas[0] == 0){
		  
	      	ImageButton btnCard_1 = (ImageButton) findViewById(R.id.btnCard1);	
	        btnCard_1.setEnabled(true);}
      
	  if (aTarjetasSeleccionadas[1] == 0){
	  
	        ImageButton btnCard_2 = (ImageButton) findViewById(R.id.btnCard2);	
	        btnCard_2.setEnabled(true);}
	  
	  if (aTarjetasSeleccionadas[2] == 0){
	  
	        ImageButton btnCard_3 = (ImageButton) findViewById(R.id.btnCard3);	
	        btnCard_3.setEnabled(true);}
	  
	  if (aTarjetasSeleccionadas[3] == 0){
	  
	        ImageButton btnCard_4 = (ImageButton) findViewById(R.id.btnCard4);	
	        btnCard_4.setEnabled(true);}
	  
	  if (aTarjetasSeleccionadas[4] == 0){
	  
	        ImageButton btnCard_5 = (ImageButton) findViewById(R.id.btnCard5);	
	        btnCard_5.setEnabled(true);}
	  
	  if (aTarjetasSeleccionadas[5] == 0){
	  
	        ImageButton btnCard_6 = (ImageButton) findViewById(R.id.btnCard6);	
	        btnCard_6.setEnabled(true);}
	  
  }
  
  
  /**
   * Enables and shows both patches of every card not yet changed. Changed cards are skipped, so
   * their patches keep the state set when they were changed.
   */
  private void activateAllPatches() {
	  
	  if (aTarjetasCambiadas[0] == 0){
		  
	  ImageButton btnCardPatch_1 = (ImageButton) findViewById(R.id.btnCard1Patch);
	  ImageButton btnCardCentralPatch_1 = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
	
	  btnCardPatch_1.setEnabled(true);
	  btnCardPatch_1.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_1.setEnabled(true);
	  btnCardCentralPatch_1.setVisibility(View.VISIBLE); }
	  
	  if (aTarjetasCambiadas[1] == 0){
		  
	  ImageButton btnCardPatch_2 = (ImageButton) findViewById(R.id.btnCard2Patch);
	  ImageButton btnCardCentralPatch_2 = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
	
	  btnCardPatch_2.setEnabled(true);
	  btnCardPatch_2.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_2.setEnabled(true);
	  btnCardCentralPatch_2.setVisibility(View.VISIBLE); }
	  
	  if (aTarjetasCambiadas[2] == 0){
		  
	  ImageButton btnCardPatch_3 = (ImageButton) findViewById(R.id.btnCard3Patch);
	  ImageButton btnCardCentralPatch_3 = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
	
	  btnCardPatch_3.setEnabled(true);
	  btnCardPatch_3.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_3.setEnabled(true);
	  btnCardCentralPatch_3.setVisibility(View.VISIBLE); }
	   
	  
	  if (aTarjetasCambiadas[3] == 0){
		  
	  ImageButton btnCardPatch_4 = (ImageButton) findViewById(R.id.btnCard4Patch);
	  ImageButton btnCardCentralPatch_4 = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
	
	  btnCardPatch_4.setEnabled(true);
	  btnCardPatch_4.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_4.setEnabled(true);
	  btnCardCentralPatch_4.setVisibility(View.VISIBLE); }
	  
	  if (aTarjetasCambiadas[4] == 0){
		  
	  ImageButton btnCardPatch_5 = (ImageButton) findViewById(R.id.btnCard5Patch);
	  ImageButton btnCardCentralPatch_5 = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
	
	  btnCardPatch_5.setEnabled(true);
	  btnCardPatch_5.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_5.setEnabled(true);
	  btnCardCentralPatch_5.setVisibility(View.VISIBLE); }
	  
	  if (aTarjetasCambiadas[5] == 0){
		  
	  ImageButton btnCardPatch_6 = (ImageButton) findViewById(R.id.btnCard6Patch);
	  ImageButton btnCardCentralPatch_6 = (ImageButton) findViewById(R.id.btnCard6CentralPatch);
	
	  btnCardPatch_6.setEnabled(true);
	  btnCardPatch_6.setVisibility(View.VISIBLE); 
	
	  btnCardCentralPatch_6.setEnabled(true);
	  btnCardCentralPatch_6.setVisibility(View.VISIBLE); }

  }
  
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.game, menu);
      return true;
  }
  
  
  /**
   * Must run before pagerViewStory and every method that reads selectedStory, which is otherwise
   * null and would throw on equals().
   */
  private void queHistoria() {
	  
	  Globals g = Globals.getInstance();
	  selectedStory = g.getGlobalSelectedStory();
	  
  }
  
  
  /**
   * The adapter supplies the chapter pages; the listener updates the chapter each time a page is
   * selected.
   */
  private void pagerViewStory(){
	//select Story
		
		MyPagerAdapter adapter = new MyPagerAdapter();
		ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
		
		myPager.setAdapter(adapter);
		myPager.setCurrentItem(0);
		myPager.setOnPageChangeListener(new MyPageChangeListener());
		
	}
  
  
  /**
   * Maps a pager position 0 to 3 to chapter 1 to 4, its bullet image and the advice button.
   * Position 0 disables Previous, 1 enables Previous, 2 enables Next and 3 disables Next; any
   * other position changes nothing.
   */
  private void changeBullets(int position){
	  
	  if (position == 0){
		  ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
		  bullets.setImageResource(R.drawable.bullet_1);
		  capituloSeleccionado = 1;
		  seleccionarStoryAdvice();
		  
		  ImageButton previousBtn =  (ImageButton) findViewById(R.id.hdrPreviousBtn);
	 	    
	 	      previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
	 	     previousBtn.setEnabled(false);
	  
	  }
	  
	  if (position == 1){
		  ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
		  bullets.setImageResource(R.drawable.bullet_2);
		  capituloSeleccionado = 2;
		  seleccionarStoryAdvice();
		  
		  ImageButton previousBtn =  (ImageButton) findViewById(R.id.hdrPreviousBtn);
 	    
 	      previousBtn.setImageResource(R.drawable.hdr_previous);
 	     previousBtn.setEnabled(true);
	  
	  }
	  
	  if (position == 2){
		  ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
		  bullets.setImageResource(R.drawable.bullet_3);
		  capituloSeleccionado = 3;
		  seleccionarStoryAdvice();
		  
		  ImageButton nextBtn =  (ImageButton) findViewById(R.id.hdrNextBtn);
  	    nextBtn.setImageResource(R.drawable.hdr_next);
  	      nextBtn.setEnabled(true);
	  
	  }
	  
	  if (position == 3){
		  ImageButton bullets = (ImageButton) findViewById(R.id.bullets);
		  bullets.setImageResource(R.drawable.bullet_4);
		  capituloSeleccionado = 4;
		  seleccionarStoryAdvice();
		  
		  ImageButton nextBtn =  (ImageButton) findViewById(R.id.hdrNextBtn);
	    	    nextBtn.setImageResource(R.drawable.hdr_next_disabled);
	    	      nextBtn.setEnabled(false);
	  
	  }
  }
  
  private void verificarScreenLayout(){
  }
  
  /**
   * The die's drawable must be an AnimationDrawable, or the cast throws a ClassCastException.
   * start() is posted to the view rather than called here.
   */
  private void startDiceAnimation(){
	  
	  ImageButton img = (ImageButton)findViewById(R.id.btnDice); 
	  anim = (AnimationDrawable)img.getDrawable();
	  img.post(run);
	  
  }
  
  
  /**
   * Hides all 36 selectors through ocultarMiniBotones, which also stops their pulses.
   */
  private void ocultarSelectors(){
	  
	  final ImageButton selectorA1;
		final ImageButton selectorA2;
		final ImageButton selectorA3;
		final ImageButton selectorA4;
		final ImageButton selectorA5;
		final ImageButton selectorA6;
		final ImageButton selectorB1;
		final ImageButton selectorB2;
		final ImageButton selectorB3;
		final ImageButton selectorB4;
		final ImageButton selectorB5;
		final ImageButton selectorB6;
		final ImageButton selectorC1;
		final ImageButton selectorC2;
		final ImageButton selectorC3;
		final ImageButton selectorC4;
		final ImageButton selectorC5;
		final ImageButton selectorC6;
		final ImageButton selectorD1;
		final ImageButton selectorD2;
		final ImageButton selectorD3;
		final ImageButton selectorD4;
		final ImageButton selectorD5;
		final ImageButton selectorD6;
		final ImageButton selectorE1;
		final ImageButton selectorE2;
		final ImageButton selectorE3;
		final ImageButton selectorE4;
		final ImageButton selectorE5;
		final ImageButton selectorE6;
		final ImageButton selectorF1;
		final ImageButton selectorF2;
		final ImageButton selectorF3;
		final ImageButton selectorF4;
		final ImageButton selectorF5;
		final ImageButton selectorF6;
		
		selectorA1 = (ImageButton) findViewById(R.id.selectorA1);
		selectorA2 = (ImageButton) findViewById(R.id.selectorA2);
	    selectorA3 = (ImageButton) findViewById(R.id.selectorA3);
	    selectorA4 = (ImageButton) findViewById(R.id.selectorA4);
	    selectorA5 = (ImageButton) findViewById(R.id.selectorA5);
	    selectorA6 = (ImageButton) findViewById(R.id.selectorA6);
	    selectorB1 = (ImageButton) findViewById(R.id.selectorB1);
	    selectorB2 = (ImageButton) findViewById(R.id.selectorB2);
	    selectorB3 = (ImageButton) findViewById(R.id.selectorB3);	   
	    selectorB4 = (ImageButton) findViewById(R.id.selectorB4);
	    selectorB5 = (ImageButton) findViewById(R.id.selectorB5);
	    selectorB6 = (ImageButton) findViewById(R.id.selectorB6);
	    selectorC1 = (ImageButton) findViewById(R.id.selectorC1);
	    selectorC2 = (ImageButton) findViewById(R.id.selectorC2);
	    selectorC3 = (ImageButton) findViewById(R.id.selectorC3);
	    selectorC4 = (ImageButton) findViewById(R.id.selectorC4);
	    selectorC5 = (ImageButton) findViewById(R.id.selectorC5);
	    selectorC6 = (ImageButton) findViewById(R.id.selectorC6);
	    selectorD1 = (ImageButton) findViewById(R.id.selectorD1);
	    selectorD2 = (ImageButton) findViewById(R.id.selectorD2);
	    selectorD3 = (ImageButton) findViewById(R.id.selectorD3);
	    selectorD4 = (ImageButton) findViewById(R.id.selectorD4);
	    selectorD5 = (ImageButton) findViewById(R.id.selectorD5);
	    selectorD6 = (ImageButton) findViewById(R.id.selectorD6);
	    selectorE1 = (ImageButton) findViewById(R.id.selectorE1);
	    selectorE2 = (ImageButton) findViewById(R.id.selectorE2);
	    selectorE3 = (ImageButton) findViewById(R.id.selectorE3);
	    selectorE4 = (ImageButton) findViewById(R.id.selectorE4);
	    selectorE5 = (ImageButton) findViewById(R.id.selectorE5);
	    selectorE6 = (ImageButton) findViewById(R.id.selectorE6);
	    selectorF1 = (ImageButton) findViewById(R.id.selectorF1);
	    selectorF2 = (ImageButton) findViewById(R.id.selectorF2);
	    selectorF3 = (ImageButton) findViewById(R.id.selectorF3);
	    selectorF4 = (ImageButton) findViewById(R.id.selectorF4);
	    selectorF5 = (ImageButton) findViewById(R.id.selectorF5);
	    selectorF6 = (ImageButton) findViewById(R.id.selectorF6);
	    
	    ocultarMiniBotones(selectorA1, selectorA2, selectorA3, selectorA4, selectorA5, selectorA6);
	    ocultarMiniBotones(selectorB1, selectorB2, selectorB3, selectorB4, selectorB5, selectorB6);
	    ocultarMiniBotones(selectorC1, selectorC2, selectorC3, selectorC4, selectorC5, selectorC6);
	    ocultarMiniBotones(selectorD1, selectorD2, selectorD3, selectorD4, selectorD5, selectorD6);
	    ocultarMiniBotones(selectorE1, selectorE2, selectorE3, selectorE4, selectorE5, selectorE6);
	    ocultarMiniBotones(selectorF1, selectorF2, selectorF3, selectorF4, selectorF5, selectorF6);
  
  }
  
  /**
   * Prepares a card for a change-phase turn: records it as selected with its factor, re-shows
   * patches on unchanged cards and re-pins all six cards at their stored angles, because replacing
   * or clearing a view animation drops the rotation it held.
   */
  private void accionDePatches(ImageButton btnCard, ImageButton btnPatch, ImageButton btnCentralPatch, int tSeleccionada, int fRotacion) {
	  
					tarjetaSeleccionada = tSeleccionada;
					factorRotacion = fRotacion;				
					
					// Patches of every other unchanged card come back, including any hidden by an
					// earlier tap on a different card.
					activateAllPatches();
					
					ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
					ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
					ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
					ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
					ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
					ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);
					
					ImageButton btnCardText1 = (ImageButton) findViewById(R.id.btnCard1Text);
					ImageButton btnCardText2 = (ImageButton) findViewById(R.id.btnCard2Text);
					ImageButton btnCardText3 = (ImageButton) findViewById(R.id.btnCard3Text);
					ImageButton btnCardText4 = (ImageButton) findViewById(R.id.btnCard4Text);
					ImageButton btnCardText5 = (ImageButton) findViewById(R.id.btnCard5Text);
					ImageButton btnCardText6 = (ImageButton) findViewById(R.id.btnCard6Text);
					
					ImageButton btnPatch1 = (ImageButton) findViewById(R.id.btnCard1Patch);
					ImageButton btnPatch2 = (ImageButton) findViewById(R.id.btnCard2Patch);
					ImageButton btnPatch3 = (ImageButton) findViewById(R.id.btnCard3Patch);
					ImageButton btnPatch4 = (ImageButton) findViewById(R.id.btnCard4Patch);
					ImageButton btnPatch5 = (ImageButton) findViewById(R.id.btnCard5Patch);
					ImageButton btnPatch6 = (ImageButton) findViewById(R.id.btnCard6Patch);
					
					ImageButton btnCentralPatch1 = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
					ImageButton btnCentralPatch2 = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
					ImageButton btnCentralPatch3 = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
					ImageButton btnCentralPatch4 = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
					ImageButton btnCentralPatch5 = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
					ImageButton btnCentralPatch6 = (ImageButton) findViewById(R.id.btnCard6CentralPatch);
					
					// Restarts the central-patch pulses at their stored angles; in free mode it
					// also re-pins the cards.
					animarPatchesCambio();
					
					// Zero-length rotations keep each card where its last turn left it.
					rotatePatch(btnCard1, btnCardText1, btnPatch1, btnCentralPatch1, 1);
										
					rotatePatch(btnCard2, btnCardText2, btnPatch2, btnCentralPatch2, 2);
					
					rotatePatch(btnCard3, btnCardText3, btnPatch3, btnCentralPatch3, 3);
					
					rotatePatch(btnCard4, btnCardText4, btnPatch4, btnCentralPatch4, 4);
					
					rotatePatch(btnCard5, btnCardText5, btnPatch5, btnCentralPatch5, 5);
					
					rotatePatch(btnCard6, btnCardText6, btnPatch6, btnCentralPatch6, 6);
										
					// The tapped card's own patches are hidden, so only its selectors remain to
					// tap on it.
					btnPatch.clearAnimation();
					btnPatch.setVisibility(View.INVISIBLE);
					
					btnCentralPatch.clearAnimation();
					btnCentralPatch.setVisibility(View.INVISIBLE);
	  
  }
	  
	  
	  /**
	   * Shows four selectors of one card, chosen by its angle in steps of 60 degrees. Each branch
	   * lists the angles the code treats as the same position, for example 60, 420, -300 and -660;
	   * an angle in none of the lists shows no selectors. Card 2 at 240 shows selectors 5, 6, 1
	   * and 2.
	   */
	  private void activarSelectorsCambio(int aRotacion, ImageButton selector1, ImageButton selector2,ImageButton selector3, ImageButton selector4, ImageButton selector5, ImageButton selector6) {
		
		int r = aRotacion;
		
		// Shows the four selectors that face the current rotation of the card
		if (r == 0 || r == 360 || r == -360 || r == -720){	        
				
			mostrarMiniBotones(selector1, selector2, selector3, selector4);
		}
		
		if (r == 60 || r == 420 || r == - 300 || r == - 660){
		  
		  mostrarMiniBotones(selector2, selector3, selector4, selector5);
		}
		
		if (r == 120 || r == 480 || r == -240 || r == -600){
		  
		  mostrarMiniBotones(selector3, selector4, selector5, selector6);
		}
		
		if (r == 180 || r == 540 || r == -180 || r == -540){
		  
		  // From 180 on the set wraps past selector 6 back to selector 1.
		  mostrarMiniBotones(selector4, selector5, selector6, selector1);
		}
		
		if (r == 240 || r == 600 || r == -120 || r == -480){
		  
		  mostrarMiniBotones(selector5, selector6, selector1, selector2);
		}
		
		if (r == 300 || r == 660 || r == - 60 || r == -420){
		  
		  mostrarMiniBotones(selector6, selector1, selector2, selector3);
		}
		    
	  }
		  
		  /**
		   * Pins the four views of card tSeleccionada at its stored angle with a zero-length
		   * rotation whose start and end are equal; fill-after holds it, since a view animation
		   * does not change the view's own rotation.
		   */
		  private void rotatePatch(ImageButton btnCard, ImageButton btnCardText, ImageButton btnPatch, ImageButton btnCentralPatch, int tSeleccionada) {
			
			 RotateAnimation rAnim = new RotateAnimation(aRotacionesAntesDeCambio[tSeleccionada - 1], aRotacionesAntesDeCambio[tSeleccionada - 1], 
	     			Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	     	
	     	rAnim.setDuration(0);
	     	rAnim.setInterpolator(new DecelerateInterpolator()); 
	     	rAnim.setFillAfter(true);
	     	
	     btnCard.startAnimation(rAnim);
	     btnCardText.startAnimation(rAnim);
		 
	     btnPatch.startAnimation(rAnim);
	     btnCentralPatch.startAnimation(rAnim);

	}
  

	/*
	 * Marks a card as selected: greys the card, shows its text button and stores the
	 * selected card and rotation factor. In game mode it also records the card and
	 * enables the dice.
	 */
	private void accionDeTarjetas(ImageButton btnCardN, ImageButton btnCardNText, int tSeleccionada, int fRotacion){
		btnCardN.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCardN.clearAnimation();
		btnCardNText.setVisibility(View.VISIBLE);
		// The selected card and its factor are set in both modes; the die, the mini-buttons and
		// identificarOpcionSeleccionada read them later.
		tarjetaSeleccionada = tSeleccionada;
		factorRotacion = fRotacion;
		// Outside game mode the card is neither recorded nor counted and the die interface is not
		// shown.
		if(modoJuego==true){
			aTarjetasSeleccionadas[tSeleccionada-1]=1;
			//ACTIVA LA INTERFAZ DE LANZAMIENTO DE DADOS
			ImageButton btnTurnChange = (ImageButton) findViewById(R.id.btnTurnChange);
			// The turn button is hidden while a roll is pending; mostrarTurno or
			// terminarSecuenciaEligiendo shows it again.
			btnTurnChange.setVisibility(View.INVISIBLE);
			ImageButton glowDice = (ImageButton) findViewById(R.id.glowDice);
			glowDice.setVisibility(View.VISIBLE);
			ImageButton btnDiceStop = (ImageButton) findViewById(R.id.btnDiceStop);
			btnDiceStop.setVisibility(View.INVISIBLE);
			ImageButton btnDice = (ImageButton) findViewById(R.id.btnDice);
			btnDice.setEnabled(true);
			// Counts picks: the sixth pick makes this 6, which opens the change phase in
			// validarInicioDelCambio once the turn ends.
			nroTarjetasSeleccionadas++;
		}
	}
	
	
	// Sets the text image of card 1 for the selected story and chapter.
	private void actualizarTarjeta1(){
		ImageButton btnCard_1_Text = (ImageButton) findViewById(R.id.btnCard1Text);
		// selectedStory must be non-null; a story outside "1" to "6" or a chapter outside 1 to 4
		// leaves the image unchanged. The drawables follow the pattern stS_chC_caN, here with N =
		// 1.
		if(selectedStory.equals("1")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st1_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st1_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st1_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st1_ch4_ca1);			}
		}
		if(selectedStory.equals("2")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st2_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st2_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st2_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st2_ch4_ca1);			}
		}
		if(selectedStory.equals("3")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st3_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st3_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st3_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st3_ch4_ca1);			}
		}
		if(selectedStory.equals("4")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st4_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st4_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st4_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st4_ch4_ca1);			}
		}
		if(selectedStory.equals("5")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st5_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st5_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st5_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st5_ch4_ca1);			}
		}
		if(selectedStory.equals("6")){
			if(capituloSeleccionado == 1){
				btnCard_1_Text.setImageResource(R.drawable.st6_ch1_ca1);
			}
			if(capituloSeleccionado == 2){
				btnCard_1_Text.setImageResource(R.drawable.st6_ch2_ca1);			}
			if(capituloSeleccionado == 3){
				btnCard_1_Text.setImageResource(R.drawable.st6_ch3_ca1);			}
			if(capituloSeleccionado == 4){
				btnCard_1_Text.setImageResource(R.drawable.st6_ch4_ca1);			}
		}
	}

	// Sets the text image of card 2 for the selected story and chapter.
	private void actualizarTarjeta2(){
		// Same lookup for card 2, with drawables ending in ca2.
		ImageButton btnCard_2_Text = (ImageButton) findViewById(R.id.btnCard2Text);
		if(selectedStory.equals("1")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st1_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st1_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st1_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st1_ch4_ca2);			}
		}
		if(selectedStory.equals("2")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st2_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st2_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st2_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st2_ch4_ca2);			}
		}
		if(selectedStory.equals("3")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st3_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st3_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st3_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st3_ch4_ca2);			}
		}
		if(selectedStory.equals("4")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st4_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st4_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st4_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st4_ch4_ca2);			}
		}
		if(selectedStory.equals("5")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st5_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st5_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st5_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st5_ch4_ca2);			}
		}
		if(selectedStory.equals("6")){
			if(capituloSeleccionado == 1){
				btnCard_2_Text.setImageResource(R.drawable.st6_ch1_ca2);
			}
			if(capituloSeleccionado == 2){
				btnCard_2_Text.setImageResource(R.drawable.st6_ch2_ca2);			}
			if(capituloSeleccionado == 3){
				btnCard_2_Text.setImageResource(R.drawable.st6_ch3_ca2);			}
			if(capituloSeleccionado == 4){
				btnCard_2_Text.setImageResource(R.drawable.st6_ch4_ca2);			}
		}
	}

	// Sets the text image of card 3 for the selected story and chapter.
	private void actualizarTarjeta3(){
		// Same lookup for card 3, with drawables ending in ca3.
		ImageButton btnCard_3_Text = (ImageButton) findViewById(R.id.btnCard3Text);
		if(selectedStory.equals("1")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st1_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st1_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st1_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st1_ch4_ca3);			}
		}
		if(selectedStory.equals("2")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st2_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st2_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st2_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st2_ch4_ca3);			}
		}
		if(selectedStory.equals("3")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st3_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st3_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st3_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st3_ch4_ca3);			}
		}
		if(selectedStory.equals("4")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st4_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st4_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st4_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st4_ch4_ca3);			}
		}
		if(selectedStory.equals("5")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st5_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st5_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st5_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st5_ch4_ca3);			}
		}
		if(selectedStory.equals("6")){
			if(capituloSeleccionado == 1){
				btnCard_3_Text.setImageResource(R.drawable.st6_ch1_ca3);
			}
			if(capituloSeleccionado == 2){
				btnCard_3_Text.setImageResource(R.drawable.st6_ch2_ca3);			}
			if(capituloSeleccionado == 3){
				btnCard_3_Text.setImageResource(R.drawable.st6_ch3_ca3);			}
			if(capituloSeleccionado == 4){
				btnCard_3_Text.setImageResource(R.drawable.st6_ch4_ca3);			}
		}
	}

	// Sets the text image of card 4 for the selected story and chapter.
	private void actualizarTarjeta4(){
		// Same lookup for card 4, with drawables ending in ca4.
		ImageButton btnCard_4_Text = (ImageButton) findViewById(R.id.btnCard4Text);
		if(selectedStory.equals("1")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st1_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st1_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st1_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st1_ch4_ca4);			}
		}
		if(selectedStory.equals("2")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st2_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st2_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st2_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st2_ch4_ca4);			}
		}
		if(selectedStory.equals("3")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st3_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st3_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st3_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st3_ch4_ca4);			}
		}
		if(selectedStory.equals("4")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st4_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st4_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st4_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st4_ch4_ca4);			}
		}
		if(selectedStory.equals("5")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st5_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st5_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st5_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st5_ch4_ca4);			}
		}
		if(selectedStory.equals("6")){
			if(capituloSeleccionado == 1){
				btnCard_4_Text.setImageResource(R.drawable.st6_ch1_ca4);
			}
			if(capituloSeleccionado == 2){
				btnCard_4_Text.setImageResource(R.drawable.st6_ch2_ca4);			}
			if(capituloSeleccionado == 3){
				btnCard_4_Text.setImageResource(R.drawable.st6_ch3_ca4);			}
			if(capituloSeleccionado == 4){
				btnCard_4_Text.setImageResource(R.drawable.st6_ch4_ca4);			}
		}
	}


	// Sets the text image of card 5 for the selected story and chapter.
	private void actualizarTarjeta5(){
		// Same lookup for card 5, with drawables ending in ca5.
		ImageButton btnCard_5_Text = (ImageButton) findViewById(R.id.btnCard5Text);
		if(selectedStory.equals("1")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st1_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st1_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st1_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st1_ch4_ca5);			}
		}
		if(selectedStory.equals("2")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st2_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st2_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st2_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st2_ch4_ca5);			}
		}
		if(selectedStory.equals("3")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st3_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st3_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st3_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st3_ch4_ca5);			}
		}
		if(selectedStory.equals("4")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st4_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st4_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st4_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st4_ch4_ca5);			}
		}
		if(selectedStory.equals("5")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st5_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st5_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st5_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st5_ch4_ca5);			}
		}
		if(selectedStory.equals("6")){
			if(capituloSeleccionado == 1){
				btnCard_5_Text.setImageResource(R.drawable.st6_ch1_ca5);
			}
			if(capituloSeleccionado == 2){
				btnCard_5_Text.setImageResource(R.drawable.st6_ch2_ca5);			}
			if(capituloSeleccionado == 3){
				btnCard_5_Text.setImageResource(R.drawable.st6_ch3_ca5);			}
			if(capituloSeleccionado == 4){
				btnCard_5_Text.setImageResource(R.drawable.st6_ch4_ca5);			}
		}
	}


	
	//Funcion para actualizar la tarjeta 6
	
	private void actualizarTarjeta6() {
		
		// Same lookup for card 6, with drawables ending in ca6.
		ImageButton btnCard_6_Text = (ImageButton) findViewById(R.id.btnCard6Text);
		
		if (selectedStory.equals("1")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st1_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st1_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st1_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st1_ch4_ca6);
		
		}
		
		if (selectedStory.equals("2")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st2_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st2_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st2_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st2_ch4_ca6);
		
		}
		
		if (selectedStory.equals("3")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st3_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st3_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st3_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st3_ch4_ca6);
		
		}
		
		if (selectedStory.equals("4")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st4_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st4_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st4_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st4_ch4_ca6);
		
		}
		
		if (selectedStory.equals("5")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st5_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st5_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st5_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st5_ch4_ca6);
		
		}
		
		if (selectedStory.equals("6")) {
			if (capituloSeleccionado == 1) btnCard_6_Text.setImageResource(R.drawable.st6_ch1_ca6);
			if (capituloSeleccionado == 2) btnCard_6_Text.setImageResource(R.drawable.st6_ch2_ca6);
			if (capituloSeleccionado == 3) btnCard_6_Text.setImageResource(R.drawable.st6_ch3_ca6);
			if (capituloSeleccionado == 4) btnCard_6_Text.setImageResource(R.drawable.st6_ch4_ca6);
		
		}
		
		
		
	}
	
	//Funcion para abrir la vista de tips
	
	@SuppressLint("InflateParams")
	private void openTipAlertView() {
		
		
			// Creamos un constructor de alertas
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			// Incorporamos un titulo personalizado al alert
			View titlebar = this.getLayoutInflater().inflate(R.layout.alert_tipclick_header, null);			
			// Custom title from a header layout, then a body whose alertTipClickContent gets the
			// condensed asset font; shown while the story is locked.
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_tipclick, null);
	        
	        
	     	 Typeface tipClickFont = Typeface.createFromAsset(getAssets(),"Roboto-Condensed.ttf");
	    	 TextView tipClickText = (TextView)body.findViewById(R.id.alertTipClickContent);
	    	 tipClickText.setTypeface(tipClickFont);

	         
	        builder.setView(body);
			
			// Incluir los botones
			String dismiss = getResources().getString(R.string.tips_back);
			// Boton para cerrar la alerta
			builder.setNegativeButton(dismiss, new DialogInterface.OnClickListener() {
			
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
		    
				}});


			// Mostrar la Alert
			AlertDialog alert = builder.create(); 
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	}
	
	//Funcion para abrir la vista de historias
	
	@SuppressLint("InflateParams")
	private void openStoryAlertView() {
			
	
			
			// Creamos un constructor de alertas
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			// Incorporamos un titulo personalizado al alert
			View titlebar = this.getLayoutInflater().inflate(R.layout.alert_storyclick_header, null);			
			// Shown by setGlobals for a locked story; like the other alerts it has only a dismiss
			// button.
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_storyclick, null);
	
	        
	     	
	        
	        
	     	 Typeface storyClickFont = Typeface.createFromAsset(getAssets(),"Roboto-Condensed.ttf");
	    	 TextView storyClickText= (TextView)body.findViewById(R.id.alertStoryClickContent);
	    	 storyClickText.setTypeface(storyClickFont);

	        
			
			
			
	         builder.setView(body);
			
			// Incluir los botones
			String dismiss = getResources().getString(R.string.tips_back);
			// Boton para cerrar la alerta
			builder.setNegativeButton(dismiss, new DialogInterface.OnClickListener() {
			
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
		    
				}});


			// Mostrar la Alert
			AlertDialog alert = builder.create(); 
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	
	}

	
	/**
	 * Recursively detaches background drawables from their views and empties every ViewGroup,
	 * children first. removeAllViews runs after the loop, since removing during it would shift the
	 * child indices being read.
	 */
	private void unbindDrawables(View view) {
	    if (view.getBackground() != null) {
	      view.getBackground().setCallback(null);
	    }

	    if (view instanceof ViewGroup) {
	      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
	        unbindDrawables(((ViewGroup)view).getChildAt(i));
	      }
	      ((ViewGroup)view).removeAllViews();
	    }
	  }
	


	/**
	 * Restarts the screen with its original intent. finish() does not stop this method, so
	 * startActivity still runs; the new instance starts from default fields and rebuilds
	 * everything in onCreate.
	 */
	private void action_restart_code() {

   		// The new instance reads chapterClicked again from Globals in setGlobals.
   		chapterClicked = 0;
   		this.finish();

	    startActivity(this.getIntent());
   		
	}

	/**
	 * Asks the VM to collect garbage; called after each card, patch and rotation step. System.gc()
	 * makes the same request as Runtime.getRuntime().gc(), and neither guarantees a collection.
	 */
	public void clearAllResources() {
	
	System.gc();
	Runtime.getRuntime().gc();
	}

	
	
	
	//Funcion para abrir la vista de invitaciones
	
	@SuppressLint("InflateParams")
	private void openInvitationAlertView() {
			
	
			
			// Creamos un constructor de alertas
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			// Incorporamos un titulo personalizado al alert
			View titlebar = this.getLayoutInflater().inflate(R.layout.alert_invitationclick_header, null);			
			// Invitation alert for a locked story, opened from the header invitation button.
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_invitationclick, null);
	
	        
	     	
	        
	        
	     	 Typeface invitationClickFont = Typeface.createFromAsset(getAssets(),"Roboto-Condensed.ttf");
	    	 TextView invitationClickText= (TextView)body.findViewById(R.id.alertInvitationClickContent);
	    	 invitationClickText.setTypeface(invitationClickFont);

	        
			
			
			
	         builder.setView(body);
			
			// Incluir los botones
			String dismiss = getResources().getString(R.string.tips_back);
			// Boton para cerrar la alerta
			builder.setNegativeButton(dismiss, new DialogInterface.OnClickListener() {
			
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
		    
				}});


			// Mostrar la Alert
			AlertDialog alert = builder.create(); 
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	}



	
	
	//Seleccionamos el titulo del capitulo actual de la historia
	
	private void seleccionarTitulo() {
		
		// Builds the email title from the string resource stS_pgC_title; an unknown story or
		// chapter leaves it empty.
		String tituloHistoria = "";
		
		//Recorremos y ajustamos los titulos para las 6 historias
		if (selectedStory.equals("1")) {
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st1_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st1_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st1_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st1_pg4_title);
		
		}
		
		if (selectedStory.equals("2")) {
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st2_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st2_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st2_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st2_pg4_title);
		
		}
		
		if (selectedStory.equals("3")) {
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st3_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st3_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st3_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st3_pg4_title);
		
		}
		
		if (selectedStory.equals("4")) {
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st4_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st4_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st4_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st4_pg4_title);
		
		}
		
		if (selectedStory.equals("5")) {
			
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st5_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st5_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st5_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st5_pg4_title);
		
		}
		
		if (selectedStory.equals("6")) {
			
			if (capituloSeleccionado == 1) tituloHistoria = getResources().getString(R.string.st6_pg1_title);
			if (capituloSeleccionado == 2) tituloHistoria = getResources().getString(R.string.st6_pg2_title);
			if (capituloSeleccionado == 3) tituloHistoria = getResources().getString(R.string.st6_pg3_title);
			if (capituloSeleccionado == 4) tituloHistoria = getResources().getString(R.string.st6_pg4_title);
		
		}
		
		//Asignamos el valor del titulo contruido a la variable de titulo generica
		
		emailStoryTitle = tituloHistoria;
		
	}
	
	
	
	//Seleccionamos un extracto del contenido del capitulo actual de la historia
	
	private void seleccionarContenido() {
		
		// Excerpt for the invitation email, taken from the string resource stS_pgC_content for the
		// current story and chapter.
		String contenidoHistoria = "";
		
		
		//Condicionales filtradors para obtener contenido
		if (selectedStory.equals("1")) {
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st1_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st1_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st1_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st1_pg4_content);
		
		}
		
		if (selectedStory.equals("2")) {
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st2_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st2_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st2_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st2_pg4_content);
		
		}
		
		if (selectedStory.equals("3")) {
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st3_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st3_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st3_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st3_pg4_content);
		
		}
		
		if (selectedStory.equals("4")) {
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st4_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st4_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st4_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st4_pg4_content);
		
		}
		
		if (selectedStory.equals("5")) {
			
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st5_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st5_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st5_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st5_pg4_content);
		
		}
		
		if (selectedStory.equals("6")) {
			
			if (capituloSeleccionado == 1) contenidoHistoria = getResources().getString(R.string.st6_pg1_content);
			if (capituloSeleccionado == 2) contenidoHistoria = getResources().getString(R.string.st6_pg2_content);
			if (capituloSeleccionado == 3) contenidoHistoria = getResources().getString(R.string.st6_pg3_content);
			if (capituloSeleccionado == 4) contenidoHistoria = getResources().getString(R.string.st6_pg4_content);
		
		}
		
		
		//Cortar el contenido a los primeros 225 caracteres
		contenidoHistoria = contenidoHistoria.substring(0, 225);
		
		//Guardar el extracto en emailStoryContent, como texto plano
		
		emailStoryContent = contenidoHistoria + "...";
		// The cut above needs a content string of at least 225 characters; an unknown story or
		// chapter leaves it empty, which also throws. The cut counts markup, so any HTML tags
		// within the first 225 characters shorten the visible excerpt once fromHtml strips them.
		emailStoryContent = Html.fromHtml(emailStoryContent).toString();

	}
	
	
	
	//Definir la funcion para mostrar u ocultar el boton de consejo en cada capitulo
	
	private void seleccionarStoryAdvice() {
		
		//Inicializar Advice Button
		ImageButton btnStoryAdvice = (ImageButton)findViewById(R.id.storyAdvice);
		
		
		// Shows the advice button for some chapters and hides it for others, per story, as the
		// branches list; unmatched values leave it as it was. Called in onCreate and on each
		// chapter change.
		if (selectedStory.equals("1")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}

		
		}
		
		if (selectedStory.equals("2")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}

		
		}
		
		if (selectedStory.equals("3")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}

		
		}
		
		if (selectedStory.equals("4")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}

		
		}
		
		if (selectedStory.equals("5")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}

		
		}
		
		if (selectedStory.equals("6")) {
			
			if (capituloSeleccionado == 1){
				btnStoryAdvice.setVisibility(View.INVISIBLE);
			}
					
			if (capituloSeleccionado == 2){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 3){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}
			
			if (capituloSeleccionado == 4){
				btnStoryAdvice.setVisibility(View.VISIBLE);
			}

		
		}
	
	}
	
	





	/**
	 * Free-mode setup: sets each card's start angle, shows all six card texts on grey cards, gives
	 * every patch the first empty image and opens the change phase on all of them. The turn button
	 * becomes the finish button.
	 */
	private void gamemodeStart(){

		aRotacionesAntesDeCambio[0] = 180;
		aRotacionesAntesDeCambio[1] = -120;
		aRotacionesAntesDeCambio[2] = -60;
		aRotacionesAntesDeCambio[3] = 0;
		aRotacionesAntesDeCambio[4] = 60;
		aRotacionesAntesDeCambio[5] = 120;
				
		// The six text images use the chapter chosen before start, which is fixed because the
		// pager is now blocked.
		actualizarTarjeta1();
		actualizarTarjeta2();
		actualizarTarjeta3();
		actualizarTarjeta4();
		actualizarTarjeta5();
		actualizarTarjeta6();
		
		ImageButton turn = (ImageButton) findViewById(R.id.btnTurnChange);
		turn.setImageResource(R.drawable.btn_finish);
		turn.setEnabled(true);
		
		ImageButton turnChangeGlow = (ImageButton) findViewById(R.id.btnTurnChangeGlow);
		turnChangeGlow.setVisibility(View.VISIBLE);
		// The finish glow pulses until terminarSecuenciaEligiendo clears it at the end.
		fadeInCard(turnChangeGlow);

		ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
		ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
		ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
		ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
		ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
		ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);
		ImageButton mCard1 = (ImageButton) findViewById(R.id.btnCard1Text);
		ImageButton mCard2 = (ImageButton) findViewById(R.id.btnCard2Text);
		ImageButton mCard3 = (ImageButton) findViewById(R.id.btnCard3Text);
		ImageButton mCard4 = (ImageButton) findViewById(R.id.btnCard4Text);
		ImageButton mCard5 = (ImageButton) findViewById(R.id.btnCard5Text);
		ImageButton mCard6 = (ImageButton) findViewById(R.id.btnCard6Text);
		ImageButton cardPatch1 = (ImageButton) findViewById(R.id.btnCard1Patch);
		ImageButton cardPatch2 = (ImageButton) findViewById(R.id.btnCard2Patch);
		ImageButton cardPatch3 = (ImageButton) findViewById(R.id.btnCard3Patch);
		ImageButton cardPatch4 = (ImageButton) findViewById(R.id.btnCard4Patch);
		ImageButton cardPatch5 = (ImageButton) findViewById(R.id.btnCard5Patch);
		ImageButton cardPatch6 = (ImageButton) findViewById(R.id.btnCard6Patch);
		ImageButton cardCentralPatch1 = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
		ImageButton cardCentralPatch2 = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
		ImageButton cardCentralPatch3 = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
		ImageButton cardCentralPatch4 = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
		ImageButton cardCentralPatch5 = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
		ImageButton cardCentralPatch6 = (ImageButton) findViewById(R.id.btnCard6CentralPatch);
		
		btnCard1.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCard2.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCard3.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCard4.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCard5.setImageResource(R.drawable.st0_ch0_ca0_gray);
		btnCard6.setImageResource(R.drawable.st0_ch0_ca0_gray);
		
		mCard1.setVisibility(View.VISIBLE);
		mCard2.setVisibility(View.VISIBLE);
		mCard3.setVisibility(View.VISIBLE);
		mCard4.setVisibility(View.VISIBLE);
		mCard5.setVisibility(View.VISIBLE);
		mCard6.setVisibility(View.VISIBLE);
		
		cardPatch1.setImageResource(R.drawable.empty_patch_1b);
		cardPatch2.setImageResource(R.drawable.empty_patch_1b);
		cardPatch3.setImageResource(R.drawable.empty_patch_1b);
		cardPatch4.setImageResource(R.drawable.empty_patch_1b);
		cardPatch5.setImageResource(R.drawable.empty_patch_1b);
		cardPatch6.setImageResource(R.drawable.empty_patch_1b);
		
		cardPatch1.setEnabled(true);
		cardPatch2.setEnabled(true);
		cardPatch3.setEnabled(true);
		cardPatch4.setEnabled(true);
		cardPatch5.setEnabled(true);
		cardPatch6.setEnabled(true);
		
		cardCentralPatch1.setEnabled(true);
		cardCentralPatch2.setEnabled(true);
		cardCentralPatch3.setEnabled(true);
		cardCentralPatch4.setEnabled(true);
		cardCentralPatch5.setEnabled(true);
		cardCentralPatch6.setEnabled(true);
		
		// Must follow the angle setup: it reads aRotacionesAntesDeCambio to pin cards, texts and
		// patches in free mode.
		animarPatchesCambio();
        
		activateAllPatches();
	}
	
	// Oculta los mini botones de la tarjeta seleccionada y detiene sus animaciones
	
	protected void ocultarMiniBotonesGamemodeOff() {
		// Hides and stops the selected card's selectors before the forced ending; if no patch was
		// tapped yet, tarjetaSeleccionada is 0 and nothing is hidden.
		if (tarjetaSeleccionada == 1) {
			ImageButton selectorA1 = (ImageButton) findViewById(R.id.selectorA1);
			ImageButton selectorA2 = (ImageButton) findViewById(R.id.selectorA2);
			ImageButton selectorA3 = (ImageButton) findViewById(R.id.selectorA3);
			ImageButton selectorA4 = (ImageButton) findViewById(R.id.selectorA4);
			ImageButton selectorA5 = (ImageButton) findViewById(R.id.selectorA5);
			ImageButton selectorA6 = (ImageButton) findViewById(R.id.selectorA6);
			ocultarMiniBotones(selectorA1, selectorA2, selectorA3, selectorA4,
					selectorA5, selectorA6);
			clearSelectorAnimations(selectorA1, selectorA2, selectorA3,
					selectorA4, selectorA5, selectorA6);
		}

		if (tarjetaSeleccionada == 2) {
			ImageButton selectorB1 = (ImageButton) findViewById(R.id.selectorB1);
			ImageButton selectorB2 = (ImageButton) findViewById(R.id.selectorB2);
			ImageButton selectorB3 = (ImageButton) findViewById(R.id.selectorB3);
			ImageButton selectorB4 = (ImageButton) findViewById(R.id.selectorB4);
			ImageButton selectorB5 = (ImageButton) findViewById(R.id.selectorB5);
			ImageButton selectorB6 = (ImageButton) findViewById(R.id.selectorB6);
			ocultarMiniBotones(selectorB1, selectorB2, selectorB3, selectorB4,
					selectorB5, selectorB6);
			clearSelectorAnimations(selectorB1, selectorB2, selectorB3,
					selectorB4, selectorB5, selectorB6);
		}

		if (tarjetaSeleccionada == 3) {
			ImageButton selectorC1 = (ImageButton) findViewById(R.id.selectorC1);
			ImageButton selectorC2 = (ImageButton) findViewById(R.id.selectorC2);
			ImageButton selectorC3 = (ImageButton) findViewById(R.id.selectorC3);
			ImageButton selectorC4 = (ImageButton) findViewById(R.id.selectorC4);
			ImageButton selectorC5 = (ImageButton) findViewById(R.id.selectorC5);
			ImageButton selectorC6 = (ImageButton) findViewById(R.id.selectorC6);
			ocultarMiniBotones(selectorC1, selectorC2, selectorC3, selectorC4,
					selectorC5, selectorC6);
			clearSelectorAnimations(selectorC1, selectorC2, selectorC3,
					selectorC4, selectorC5, selectorC6);
		}

		if (tarjetaSeleccionada == 4) {
			ImageButton selectorD1 = (ImageButton) findViewById(R.id.selectorD1);
			ImageButton selectorD2 = (ImageButton) findViewById(R.id.selectorD2);
			ImageButton selectorD3 = (ImageButton) findViewById(R.id.selectorD3);
			ImageButton selectorD4 = (ImageButton) findViewById(R.id.selectorD4);
			ImageButton selectorD5 = (ImageButton) findViewById(R.id.selectorD5);
			ImageButton selectorD6 = (ImageButton) findViewById(R.id.selectorD6);
			ocultarMiniBotones(selectorD1, selectorD2, selectorD3, selectorD4,
					selectorD5, selectorD6);
			clearSelectorAnimations(selectorD1, selectorD2, selectorD3,
					selectorD4, selectorD5, selectorD6);
		}

		if (tarjetaSeleccionada == 5) {
			ImageButton selectorE1 = (ImageButton) findViewById(R.id.selectorE1);
			ImageButton selectorE2 = (ImageButton) findViewById(R.id.selectorE2);
			ImageButton selectorE3 = (ImageButton) findViewById(R.id.selectorE3);
			ImageButton selectorE4 = (ImageButton) findViewById(R.id.selectorE4);
			ImageButton selectorE5 = (ImageButton) findViewById(R.id.selectorE5);
			ImageButton selectorE6 = (ImageButton) findViewById(R.id.selectorE6);
			ocultarMiniBotones(selectorE1, selectorE2, selectorE3, selectorE4,
					selectorE5, selectorE6);
			clearSelectorAnimations(selectorE1, selectorE2, selectorE3,
					selectorE4, selectorE5, selectorE6);
		}

		if (tarjetaSeleccionada == 6) {
			ImageButton selectorF1 = (ImageButton) findViewById(R.id.selectorF1);
			ImageButton selectorF2 = (ImageButton) findViewById(R.id.selectorF2);
			ImageButton selectorF3 = (ImageButton) findViewById(R.id.selectorF3);
			ImageButton selectorF4 = (ImageButton) findViewById(R.id.selectorF4);
			ImageButton selectorF5 = (ImageButton) findViewById(R.id.selectorF5);
			ImageButton selectorF6 = (ImageButton) findViewById(R.id.selectorF6);
			ocultarMiniBotones(selectorF1, selectorF2, selectorF3, selectorF4,
					selectorF5, selectorF6);
			clearSelectorAnimations(selectorF1, selectorF2, selectorF3,
					selectorF4, selectorF5, selectorF6);
		}
	}
	
	private void clearSelectorAnimations(ImageButton a1, ImageButton a2,
										 ImageButton a3, ImageButton a4, ImageButton a5, ImageButton a6) {
		a1.clearAnimation();
		a2.clearAnimation();
		a3.clearAnimation();
		a4.clearAnimation();
		a5.clearAnimation();
		a6.clearAnimation();
	}

	/**
	 * Odd cards fade from full to 40% and even cards from 40% to full, so neighbours pulse out of
	 * phase until a card is picked and its animation cleared.
	 */
	private void animarGlowCards() {
		ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
		ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
		ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
		ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
		ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
		ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);

		fadeInCard(btnCard1);
		fadeOutCard(btnCard2);
		fadeInCard(btnCard3);
		fadeOutCard(btnCard4);
		fadeInCard(btnCard5);
		fadeOutCard(btnCard6);
	}
	
	private void decideTurno() {
		Random rand = new Random();
		// 0 or 1 with equal chance, so either image can open the game.
		randTurno = rand.nextInt(2);
		elijeImagenSegunGenero();
	}
	
	// Muestra la imagen del turno actual y alterna randTurno para el siguiente
	private void elijeImagenSegunGenero () {
		// Shows the image for randTurno and flips it. Below six picks the his or her turn image is
		// used; from six on the change image, matching the phase the count is in.
		ImageView turno = (ImageView) findViewById(R.id.btnTurnChange);
		switch(randTurno) {
			case 0: if (nroTarjetasSeleccionadas < 6) {turno.setImageResource(R.drawable.btn_his_turn);} else { turno.setImageResource(R.drawable.btn_his_change); }
			randTurno = 1;
			break;
			case 1: if (nroTarjetasSeleccionadas < 6) {turno.setImageResource(R.drawable.btn_her_turn);} else { turno.setImageResource(R.drawable.btn_her_change); }
			randTurno = 0;
			break;
		}
	}
	
	/**
	 * Central logo named stS_chC_ca0 for the current story and chapter; unmatched values leave it
	 * as it was.
	 */
	private void actualizarTarjetaCentral () {
		ImageView btnCentralLogo = (ImageView) findViewById(R.id.centralLogo);
		if (selectedStory.equals("1")) {
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st1_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st1_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st1_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st1_ch4_ca0); }
		}
		if (selectedStory.equals("2")) { 
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st2_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st2_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st2_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st2_ch4_ca0); }
		}
		if (selectedStory.equals("3")) {
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st3_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st3_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st3_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st3_ch4_ca0); }
		}
		if (selectedStory.equals("4")) {
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st4_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st4_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st4_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st4_ch4_ca0); }
		}
		if (selectedStory.equals("5")) {
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st5_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st5_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st5_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st5_ch4_ca0); }
		}
		if (selectedStory.equals("6")) {
			if ( capituloSeleccionado == 1) { btnCentralLogo.setImageResource(R.drawable.st6_ch1_ca0); }
			if ( capituloSeleccionado == 2) { btnCentralLogo.setImageResource(R.drawable.st6_ch2_ca0); }
			if ( capituloSeleccionado == 3) { btnCentralLogo.setImageResource(R.drawable.st6_ch3_ca0); }
			if ( capituloSeleccionado == 4) { btnCentralLogo.setImageResource(R.drawable.st6_ch4_ca0); }
		}
	}
	
	/**
	 * Pulses the die glow; accionDeTarjetas shows it on each pick and the die click hides it.
	 */
	private void animateGlowDice() {

		ImageButton glowDice = (ImageButton) findViewById(R.id.glowDice);
		glowDice.setVisibility(View.VISIBLE);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_repeat);
		glowDice.startAnimation(myFadeInAnimation); // start animation
	}


    /**
     * Rolls the die for the selected card and turns the card's four stacked views together over
     * 800 ms, starting from 0. The roll is stored as the card's option, the die face and patch
     * image are set right away, and the follow-up waits for the animation to end.
     */
    private void rotarTarjeta(final ImageButton btnCard, ImageButton btnCardText, ImageButton btnCardPatch, ImageButton btnCardCentralPatch) {

        // nextInt(6) gives 0 to 5, so the roll is 1 to 6.
        randInt = new Random().nextInt(6) + 1;
        // Angle is (factorRotacion - (randInt - 1)) * 60, one sixth of a turn per step. With
        // factorRotacion 0, a roll of 1 stays at 0 degrees and a 3 turns to -120.
        // terminarSecuenciaSinElegir repeats this formula, so change both together.
        RotateAnimation rAnimText = new RotateAnimation(0, (-(randInt - 1) + factorRotacion) * 60, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimText.setDuration(800);
        rAnimText.setInterpolator(new DecelerateInterpolator());
        rAnimText.setFillAfter(true);

        // The end listener reads randInt and tarjetaSeleccionada when it fires, not when the roll
        // was made; both stay fixed because the cards and the die are disabled until the sequence
        // finishes.
        rAnimText.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation a) {
            }

            // Called when the animation has finished
            public void onAnimationEnd(Animation a) {
                // Rolls of 5 and 6 let the player turn the card further, so four of its selectors
                // are shown. The sets differ per card and per roll: for card 1 a 5 shows A6, A1,
                // A2 and A3, and a 6 swaps A3 for A5.
                if (tarjetaSeleccionada == 1) {
                    ImageButton selectorA1 = (ImageButton) findViewById(R.id.selectorA1);
                    ImageButton selectorA2 = (ImageButton) findViewById(R.id.selectorA2);
                    ImageButton selectorA3 = (ImageButton) findViewById(R.id.selectorA3);
                    ImageButton selectorA5 = (ImageButton) findViewById(R.id.selectorA5);
                    ImageButton selectorA6 = (ImageButton) findViewById(R.id.selectorA6);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorA6, selectorA1, selectorA2, selectorA3);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorA6, selectorA1, selectorA2, selectorA5);
                    }
                }
                if (tarjetaSeleccionada == 2) {
                    ImageButton selectorB1 = (ImageButton) findViewById(R.id.selectorB1);
                    ImageButton selectorB2 = (ImageButton) findViewById(R.id.selectorB2);
                    ImageButton selectorB3 = (ImageButton) findViewById(R.id.selectorB3);
                    ImageButton selectorB4 = (ImageButton) findViewById(R.id.selectorB4);
                    ImageButton selectorB6 = (ImageButton) findViewById(R.id.selectorB6);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorB1, selectorB2, selectorB3, selectorB4);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorB1, selectorB2, selectorB3, selectorB6);
                    }
                }
                if (tarjetaSeleccionada == 3) {
                    ImageButton selectorC1 = (ImageButton) findViewById(R.id.selectorC1);
                    ImageButton selectorC2 = (ImageButton) findViewById(R.id.selectorC2);
                    ImageButton selectorC3 = (ImageButton) findViewById(R.id.selectorC3);
                    ImageButton selectorC4 = (ImageButton) findViewById(R.id.selectorC4);
                    ImageButton selectorC5 = (ImageButton) findViewById(R.id.selectorC5);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorC2, selectorC3, selectorC4, selectorC5);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorC2, selectorC3, selectorC4, selectorC1);
                    }
                }
                if (tarjetaSeleccionada == 4) {
                    ImageButton selectorD2 = (ImageButton) findViewById(R.id.selectorD2);
                    ImageButton selectorD3 = (ImageButton) findViewById(R.id.selectorD3);
                    ImageButton selectorD4 = (ImageButton) findViewById(R.id.selectorD4);
                    ImageButton selectorD5 = (ImageButton) findViewById(R.id.selectorD5);
                    ImageButton selectorD6 = (ImageButton) findViewById(R.id.selectorD6);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorD3, selectorD4, selectorD5, selectorD6);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorD3, selectorD4, selectorD5, selectorD2);
                    }
                }
                if (tarjetaSeleccionada == 5) {
                    ImageButton selectorE1 = (ImageButton) findViewById(R.id.selectorE1);
                    ImageButton selectorE3 = (ImageButton) findViewById(R.id.selectorE3);
                    ImageButton selectorE4 = (ImageButton) findViewById(R.id.selectorE4);
                    ImageButton selectorE5 = (ImageButton) findViewById(R.id.selectorE5);
                    ImageButton selectorE6 = (ImageButton) findViewById(R.id.selectorE6);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorE4, selectorE5, selectorE6, selectorE1);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorE4, selectorE5, selectorE6, selectorE3);
                    }
                }
                if (tarjetaSeleccionada == 6) {
                    ImageButton selectorF1 = (ImageButton) findViewById(R.id.selectorF1);
                    ImageButton selectorF2 = (ImageButton) findViewById(R.id.selectorF2);
                    ImageButton selectorF4 = (ImageButton) findViewById(R.id.selectorF4);
                    ImageButton selectorF5 = (ImageButton) findViewById(R.id.selectorF5);
                    ImageButton selectorF6 = (ImageButton) findViewById(R.id.selectorF6);
                    if (randInt == 5) {
                        mostrarMiniBotones(selectorF5, selectorF6, selectorF1, selectorF2);
                    }
                    if (randInt == 6) {
                        mostrarMiniBotones(selectorF5, selectorF6, selectorF1, selectorF4);
                    }
                }
                // Rolls 1 to 4 end the turn without a choice: the angle is stored and the next
                // card can be picked. Rolls 5 and 6 wait for a mini-button, whose handler ends the
                // turn.
                if (randInt == 1 || randInt == 2 || randInt == 3 || randInt == 4) {
                    mostrarTurno();
                    terminarSecuenciaSinElegir();
                }

                // Runs for every roll, after whichever follow-up applied.
                clearAllResources();
            }

            public void onAnimationRepeat(Animation a) {
            }
        });
        // The same animation instance drives all four views, so they stay aligned while turning.
        btnCard.startAnimation(rAnimText);
        btnCardText.startAnimation(rAnimText);
        btnCardPatch.startAnimation(rAnimText);
        btnCardCentralPatch.startAnimation(rAnimText);
        // The glow goes and the stopped die appears showing the rolled face.
        ImageButton glowDice = (ImageButton) findViewById(R.id.glowDice);
        glowDice.setVisibility(View.INVISIBLE);
        ImageButton btnDiceStop = (ImageButton) findViewById(R.id.btnDiceStop);
        btnDiceStop.setVisibility(View.VISIBLE);
        // Each face shows dice1 to dice6; for rolls 1 to 4 the patch takes the matching empty
        // image and stays visible.
        if (randInt == 1) {
            btnDiceStop.setImageResource(R.drawable.dice1);
            btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
            btnCardPatch.setVisibility(View.VISIBLE);
        }
        if (randInt == 2) {
            btnDiceStop.setImageResource(R.drawable.dice2);
            btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
            btnCardPatch.setVisibility(View.VISIBLE);
        }
        if (randInt == 3) {
            btnDiceStop.setImageResource(R.drawable.dice3);
            btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
            btnCardPatch.setVisibility(View.VISIBLE);
        }
        if (randInt == 4) {
            btnDiceStop.setImageResource(R.drawable.dice4);
            btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
            btnCardPatch.setVisibility(View.VISIBLE);
        }
        // For 5 and 6 the patch is hidden and its rotation cleared;
        // seleccionarPatchParaSegundaInstancia picks its image after the mini-button turn.
        if (randInt == 5) {
            btnDiceStop.setImageResource(R.drawable.dice5);
            btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
            btnCardPatch.clearAnimation();
            btnCardPatch.setVisibility(View.INVISIBLE);
        }
        if (randInt == 6) {
            btnDiceStop.setImageResource(R.drawable.dice6);
            btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
            btnCardPatch.clearAnimation();
            btnCardPatch.setVisibility(View.INVISIBLE);
        }


        // GUARDAR EL RESULTADO DEL DADO PARA LA TARJETA SELECCIONADA
        selectedOptionArray.set(tarjetaSeleccionada - 1, String.valueOf(randInt));

        Log.d(getClass().getName(), "--> enRotar selectedOptionArray:" + selectedOptionArray);
        Log.d(getClass().getName(), "-->");


    }

    /**
     * Ends a turn whose roll was 1 to 4. It stores the angle with the same formula as
     * rotarTarjeta, re-enables unpicked cards and may open the change phase; card 4 rolling 2
     * stores (6 - 1) * 60 = 300.
     */
    private void terminarSecuenciaSinElegir() {

        aRotacionesAntesDeCambio[tarjetaSeleccionada - 1] = (-(randInt - 1) + factorRotacion) * 60;

        // Cards already picked stay disabled; after the sixth pick none is enabled.
        activateCardsClick();
        // On the sixth pick this starts the change phase.
        validarInicioDelCambio();
    }

    /**
     * Common end of a mini-button turn and the story ending. Below 8 it only continues in game
     * mode; at 8 or more it disables all patches, marks the story ready, hides die and turn views
     * and opens the ending.
     */
    private void terminarSecuenciaEligiendo() {


        if (nroTarjetasSeleccionadas < 8) {
            // Outside game mode a count below 8 does nothing, so the player keeps changing cards
            // until the finish button forces 8.
            if (modoJuego) {
                ImageView turnView = (ImageView) findViewById(R.id.btnTurnChange);
                turnView.setVisibility(View.VISIBLE);

                activateCardsClick();
                validarInicioDelCambio();
            }
        } else {

            // In free mode the finish glow started by gamemodeStart is stopped here.
            if (!modoJuego) {
                ImageView turnViewGlow = (ImageView) findViewById(R.id.btnTurnChangeGlow);

                turnViewGlow.clearAnimation();
                turnViewGlow.setVisibility(View.INVISIBLE);

            }
            ImageButton centralPatch1 = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
            ImageButton centralPatch2 = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
            ImageButton centralPatch3 = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
            ImageButton centralPatch4 = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
            ImageButton centralPatch5 = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
            ImageButton centralPatch6 = (ImageButton) findViewById(R.id.btnCard6CentralPatch);
            ImageButton patch1 = (ImageButton) findViewById(R.id.btnCard1Patch);
            ImageButton patch2 = (ImageButton) findViewById(R.id.btnCard2Patch);
            ImageButton patch3 = (ImageButton) findViewById(R.id.btnCard3Patch);
            ImageButton patch4 = (ImageButton) findViewById(R.id.btnCard4Patch);
            ImageButton patch5 = (ImageButton) findViewById(R.id.btnCard5Patch);
            ImageButton patch6 = (ImageButton) findViewById(R.id.btnCard6Patch);
            // Pulses are cleared before hiding, so no central patch keeps animating out of sight.
            centralPatch1.clearAnimation();
            centralPatch2.clearAnimation();
            centralPatch3.clearAnimation();
            centralPatch4.clearAnimation();
            centralPatch5.clearAnimation();
            centralPatch6.clearAnimation();
            centralPatch1.setVisibility(View.INVISIBLE);
            centralPatch2.setVisibility(View.INVISIBLE);
            centralPatch3.setVisibility(View.INVISIBLE);
            centralPatch4.setVisibility(View.INVISIBLE);
            centralPatch5.setVisibility(View.INVISIBLE);
            centralPatch6.setVisibility(View.INVISIBLE);

            // Disabled as well as hidden, so no patch handler can start another change after the
            // ending.
            centralPatch1.setEnabled(false);
            centralPatch2.setEnabled(false);
            centralPatch3.setEnabled(false);
            centralPatch4.setEnabled(false);
            centralPatch5.setEnabled(false);
            centralPatch6.setEnabled(false);

            patch1.clearAnimation();
            patch2.clearAnimation();
            patch3.clearAnimation();
            patch4.clearAnimation();
            patch5.clearAnimation();
            patch6.clearAnimation();

            patch1.setEnabled(false);
            patch2.setEnabled(false);
            patch3.setEnabled(false);
            patch4.setEnabled(false);
            patch5.setEnabled(false);
            patch6.setEnabled(false);

            ImageButton centralLogo = (ImageButton) findViewById(R.id.centralLogo);
            // The central logo switches from the chapter image to story_ready.
            centralLogo.setImageResource(R.drawable.story_ready);


            ImageButton changeCard = (ImageButton) findViewById(R.id.btnTurnChange);
            changeCard.setVisibility(View.INVISIBLE);
            ImageButton diceStop = (ImageButton) findViewById(R.id.btnDiceStop);
            diceStop.setVisibility(View.INVISIBLE);
            ImageButton dice = (ImageButton) findViewById(R.id.btnDice);
            dice.clearAnimation();
            // The die pulse is cleared before the die is hidden.
            dice.setVisibility(View.INVISIBLE);


            // Pins the patches at their final angles with a gentle pulse; showEnding then lays the
            // ending over the board.
            animarPatchesFinal();
            showEnding();
        }
    }


    /**
     * Shows the end title, description and three end buttons, fills the images through
     * loadFinalImages and hides the pager area.
     */
    private void showEnding() {
        TextView titleTxt = (TextView)findViewById(R.id.titleTxt);
        TextView txtEndDescription = (TextView)findViewById(R.id.txtEndDescription);
        ImageButton btnEnd1 = (ImageButton)findViewById(R.id.btnEnd1);
        ImageButton btnEnd2 = (ImageButton)findViewById(R.id.btnEnd2);
        ImageButton btnEnd3 = (ImageButton)findViewById(R.id.btnEnd3);
        RelativeLayout linearLayoutViewPager = (RelativeLayout) findViewById(R.id.linearLayoutViewPager);

        titleTxt.setVisibility(View.VISIBLE);
        txtEndDescription.setVisibility(View.VISIBLE);
        btnEnd1.setVisibility(View.VISIBLE);
        btnEnd2.setVisibility(View.VISIBLE);
        btnEnd3.setVisibility(View.VISIBLE);
        // loadFinalImages also hides the game interface and shows the eight image buttons.
        loadFinalImages();

        linearLayoutViewPager.setVisibility(View.INVISIBLE);

    }





    /**
     * Opens the change phase only at exactly 6, so calls at 5 or 7 do nothing.
     */
    private void validarInicioDelCambio() {
        if (nroTarjetasSeleccionadas == 6) {
            estadoCambio = true;
            animarPatchesCambio();
            activateAllPatches();


        }


    }

    /**
     * Final board look: each patch holds its stored angle and pulses between full and 80% alpha,
     * odd and even cards out of phase. Each of the two alpha animations is shared by three sets.
     */
    private void animarPatchesFinal() {
        final ImageButton patch1 = (ImageButton) findViewById(R.id.btnCard1Patch);
        final ImageButton patch2 = (ImageButton) findViewById(R.id.btnCard2Patch);
        final ImageButton patch3 = (ImageButton) findViewById(R.id.btnCard3Patch);
        final ImageButton patch4 = (ImageButton) findViewById(R.id.btnCard4Patch);
        final ImageButton patch5 = (ImageButton) findViewById(R.id.btnCard5Patch);
        final ImageButton patch6 = (ImageButton) findViewById(R.id.btnCard6Patch);

        Animation fadeIn = new AlphaAnimation(1.0f, 0.8f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(600);
        fadeIn.setRepeatCount(Animation.INFINITE);
        fadeIn.setRepeatMode(Animation.REVERSE);

        Animation fadeOut = new AlphaAnimation(0.8f, 1.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(600);
        fadeOut.setRepeatCount(Animation.INFINITE);
        fadeOut.setRepeatMode(Animation.REVERSE);

        RotateAnimation rAnimPatch1 = new RotateAnimation(aRotacionesAntesDeCambio[0], aRotacionesAntesDeCambio[0], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch1.setDuration(0);
        rAnimPatch1.setInterpolator(new DecelerateInterpolator());
        rAnimPatch1.setFillAfter(true);
        RotateAnimation rAnimPatch2 = new RotateAnimation(aRotacionesAntesDeCambio[1], aRotacionesAntesDeCambio[1], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch2.setDuration(0);
        rAnimPatch2.setInterpolator(new DecelerateInterpolator());
        rAnimPatch2.setFillAfter(true);
        RotateAnimation rAnimPatch3 = new RotateAnimation(aRotacionesAntesDeCambio[2], aRotacionesAntesDeCambio[2], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch3.setDuration(0);
        rAnimPatch3.setInterpolator(new DecelerateInterpolator());
        rAnimPatch3.setFillAfter(true);
        RotateAnimation rAnimPatch4 = new RotateAnimation(aRotacionesAntesDeCambio[3], aRotacionesAntesDeCambio[3], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch4.setDuration(0);
        rAnimPatch4.setInterpolator(new DecelerateInterpolator());
        rAnimPatch4.setFillAfter(true);
        RotateAnimation rAnimPatch5 = new RotateAnimation(aRotacionesAntesDeCambio[4], aRotacionesAntesDeCambio[4], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch5.setDuration(0);
        rAnimPatch5.setInterpolator(new DecelerateInterpolator());
        rAnimPatch5.setFillAfter(true);
        RotateAnimation rAnimPatch6 = new RotateAnimation(aRotacionesAntesDeCambio[5], aRotacionesAntesDeCambio[5], Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimPatch6.setDuration(0);
        rAnimPatch6.setInterpolator(new DecelerateInterpolator());
        rAnimPatch6.setFillAfter(true);

        // AnimationSet(false) lets each child keep its own interpolator, so the zero-length
        // rotation and the pulse each use theirs.
        AnimationSet animationA = new AnimationSet(false);
        animationA.addAnimation(rAnimPatch1);
        animationA.addAnimation(fadeIn);
        patch1.setAnimation(animationA);

        AnimationSet animationB = new AnimationSet(false);
        animationB.addAnimation(rAnimPatch2);
        animationB.addAnimation(fadeOut);
        patch2.setAnimation(animationB);

        AnimationSet animationC = new AnimationSet(false);
        animationC.addAnimation(rAnimPatch3);
        animationC.addAnimation(fadeIn);
        patch3.setAnimation(animationC);

        AnimationSet animationD = new AnimationSet(false);
        animationD.addAnimation(rAnimPatch4);
        animationD.addAnimation(fadeOut);
        patch4.setAnimation(animationD);

        AnimationSet animationE = new AnimationSet(false);
        animationE.addAnimation(rAnimPatch5);
        animationE.addAnimation(fadeIn);
        patch5.setAnimation(animationE);

        AnimationSet animationF = new AnimationSet(false);
        animationF.addAnimation(rAnimPatch6);
        animationF.addAnimation(fadeOut);
        patch6.setAnimation(animationF);

    }

	/**
	 * Central patches of unchanged cards pulse between 80% and 0% alpha at their card's angle, odd
	 * and even cards out of phase; changed cards have theirs hidden. In free mode the cards, texts
	 * and patches are also re-pinned at the stored angles.
	 */
	private void animarPatchesCambio(){
		
		ImageButton btnCard1CentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);
		ImageButton btnCard2CentralPatch = (ImageButton)findViewById(R.id.btnCard2CentralPatch);
		ImageButton btnCard3CentralPatch = (ImageButton)findViewById(R.id.btnCard3CentralPatch);
		ImageButton btnCard4CentralPatch = (ImageButton)findViewById(R.id.btnCard4CentralPatch);
		ImageButton btnCard5CentralPatch = (ImageButton)findViewById(R.id.btnCard5CentralPatch);
		ImageButton btnCard6CentralPatch = (ImageButton)findViewById(R.id.btnCard6CentralPatch);
		
		// Despite the names, this one fades out from 80% to 0 and the next fades in from 0 to 80%,
		// both reversing forever.
		Animation animFadeInPatch = new AlphaAnimation(0.8f, 0.0f);
        animFadeInPatch.setInterpolator(new DecelerateInterpolator()); 
        animFadeInPatch.setDuration(600);
        animFadeInPatch.setRepeatCount(Animation.INFINITE);
		animFadeInPatch.setRepeatMode(Animation.REVERSE);
		
		Animation animFadeOutPatch = new AlphaAnimation(0.0f, 0.8f);
        animFadeOutPatch.setInterpolator(new AccelerateInterpolator()); 
        animFadeOutPatch.setDuration(600);
        animFadeOutPatch.setRepeatCount(Animation.INFINITE);
		animFadeOutPatch.setRepeatMode(Animation.REVERSE);
		
		RotateAnimation rAnimPatch1 = new RotateAnimation(aRotacionesAntesDeCambio[0], aRotacionesAntesDeCambio[0],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch1.setDuration(0);
		rAnimPatch1.setInterpolator(new DecelerateInterpolator());
		rAnimPatch1.setFillAfter(true);
		
		RotateAnimation rAnimPatch2 = new RotateAnimation(aRotacionesAntesDeCambio[1], aRotacionesAntesDeCambio[1],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch2.setDuration(0);
		rAnimPatch2.setInterpolator(new DecelerateInterpolator());
		rAnimPatch2.setFillAfter(true);
		
		RotateAnimation rAnimPatch3 = new RotateAnimation(aRotacionesAntesDeCambio[2], aRotacionesAntesDeCambio[2],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch3.setDuration(0);
		rAnimPatch3.setInterpolator(new DecelerateInterpolator());
		rAnimPatch3.setFillAfter(true);
		
		RotateAnimation rAnimPatch4 = new RotateAnimation(aRotacionesAntesDeCambio[3], aRotacionesAntesDeCambio[3],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch4.setDuration(0);
		rAnimPatch4.setInterpolator(new DecelerateInterpolator());
		rAnimPatch4.setFillAfter(true);
		
		RotateAnimation rAnimPatch5 = new RotateAnimation(aRotacionesAntesDeCambio[4], aRotacionesAntesDeCambio[4],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch5.setDuration(0);
		rAnimPatch5.setInterpolator(new DecelerateInterpolator());
		rAnimPatch5.setFillAfter(true);
		
		RotateAnimation rAnimPatch6 = new RotateAnimation(aRotacionesAntesDeCambio[5], aRotacionesAntesDeCambio[5],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rAnimPatch6.setDuration(0);
		rAnimPatch6.setInterpolator(new DecelerateInterpolator());
		rAnimPatch6.setFillAfter(true);
		
		AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(rAnimPatch1);
		// A changed card gets no pulse, and its central patch stays hidden.
		if(aTarjetasCambiadas[0]==0){
			animationA.addAnimation(animFadeInPatch);
			btnCard1CentralPatch.setAnimation(animationA);
		}else{
			btnCard1CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		AnimationSet animationB = new AnimationSet(false);
		animationB.addAnimation(rAnimPatch2);
		if(aTarjetasCambiadas[1]==0){
			animationB.addAnimation(animFadeOutPatch);
			btnCard2CentralPatch.setAnimation(animationB);
		}else{
			btnCard2CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		AnimationSet animationC = new AnimationSet(false);
		animationC.addAnimation(rAnimPatch3);
		if(aTarjetasCambiadas[2]==0){
			animationC.addAnimation(animFadeInPatch);
			btnCard3CentralPatch.setAnimation(animationC);
		}else{
			btnCard3CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		AnimationSet animationD = new AnimationSet(false);
		animationD.addAnimation(rAnimPatch4);
		if(aTarjetasCambiadas[3]==0){
			animationD.addAnimation(animFadeOutPatch);
			btnCard4CentralPatch.setAnimation(animationD);
		}else{
			btnCard4CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		AnimationSet animationE = new AnimationSet(false);
		animationE.addAnimation(rAnimPatch5);
		if(aTarjetasCambiadas[4]==0){
			animationE.addAnimation(animFadeInPatch);
			btnCard5CentralPatch.setAnimation(animationE);
		}else{
			btnCard5CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		AnimationSet animationF = new AnimationSet(false);
		animationF.addAnimation(rAnimPatch6);
		if(aTarjetasCambiadas[5]==0){
			animationF.addAnimation(animFadeOutPatch);
			btnCard6CentralPatch.setAnimation(animationF);
		}else{
			btnCard6CentralPatch.setVisibility(View.INVISIBLE);
		}
		
		// Only free mode re-pins the card bodies here; in game mode accionDePatches does it
		// through rotatePatch.
		if(modoJuego==false){
		
			ImageButton btnCard1 = (ImageButton)findViewById(R.id.btnCard1);
			ImageButton btnCard2 = (ImageButton)findViewById(R.id.btnCard2);
			ImageButton btnCard3 = (ImageButton)findViewById(R.id.btnCard3);
			ImageButton btnCard4 = (ImageButton)findViewById(R.id.btnCard4);
			ImageButton btnCard5 = (ImageButton)findViewById(R.id.btnCard5);
			ImageButton btnCard6 = (ImageButton)findViewById(R.id.btnCard6);
			ImageButton btnCard1Text = (ImageButton)findViewById(R.id.btnCard1Text);
			ImageButton btnCard2Text = (ImageButton)findViewById(R.id.btnCard2Text);
			ImageButton btnCard3Text = (ImageButton)findViewById(R.id.btnCard3Text);
			ImageButton btnCard4Text = (ImageButton)findViewById(R.id.btnCard4Text);
			ImageButton btnCard5Text = (ImageButton)findViewById(R.id.btnCard5Text);
			ImageButton btnCard6Text = (ImageButton)findViewById(R.id.btnCard6Text);
			ImageButton btnCard1Patch = (ImageButton)findViewById(R.id.btnCard1Patch);
			ImageButton btnCard2Patch = (ImageButton)findViewById(R.id.btnCard2Patch);
			ImageButton btnCard3Patch = (ImageButton)findViewById(R.id.btnCard3Patch);
			ImageButton btnCard4Patch = (ImageButton)findViewById(R.id.btnCard4Patch);
			ImageButton btnCard5Patch = (ImageButton)findViewById(R.id.btnCard5Patch);
			ImageButton btnCard6Patch = (ImageButton)findViewById(R.id.btnCard6Patch);
			
			btnCard1.startAnimation(rAnimPatch1);
			btnCard1Text.startAnimation(rAnimPatch1);
			btnCard1Patch.startAnimation(rAnimPatch1);
			
			btnCard2.startAnimation(rAnimPatch2);
			btnCard2Text.startAnimation(rAnimPatch2);
			btnCard2Patch.startAnimation(rAnimPatch2);
			
			btnCard3.startAnimation(rAnimPatch3);
			btnCard3Text.startAnimation(rAnimPatch3);
			btnCard3Patch.startAnimation(rAnimPatch3);
			
			btnCard4.startAnimation(rAnimPatch4);
			btnCard4Text.startAnimation(rAnimPatch4);
			btnCard4Patch.startAnimation(rAnimPatch4);
			
			btnCard5.startAnimation(rAnimPatch5);
			btnCard5Text.startAnimation(rAnimPatch5);
			btnCard5Patch.startAnimation(rAnimPatch5);
			
			btnCard6.startAnimation(rAnimPatch6);
			btnCard6Text.startAnimation(rAnimPatch6);
			btnCard6Patch.startAnimation(rAnimPatch6);
		
		}
		
	}
	
	/**
	 * Infinite pulse from full to 40% alpha, 600 ms each way; it replaces any animation already on
	 * the view, a rotation included.
	 */
	private void fadeInCard(ImageButton btnCard){
		
		Animation animFadeInCard = new AlphaAnimation(1.0f, 0.4f);
        animFadeInCard.setInterpolator(new DecelerateInterpolator()); 
        animFadeInCard.setDuration(600);
        animFadeInCard.setRepeatCount(Animation.INFINITE);
        animFadeInCard.setRepeatMode(Animation.REVERSE);
        AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(animFadeInCard);
        btnCard.setAnimation(animationA);
		
	}
	
	/**
	 * Opposite phase of fadeInCard, from 40% to full.
	 */
	private void fadeOutCard(ImageButton btnCard){
		
		Animation animFadeOutCard = new AlphaAnimation(0.4f, 1.0f);
		animFadeOutCard.setInterpolator(new AccelerateInterpolator()); 
		animFadeOutCard.setDuration(600);
		animFadeOutCard.setRepeatCount(Animation.INFINITE);
        animFadeOutCard.setRepeatMode(Animation.REVERSE);
        AnimationSet animationB = new AnimationSet(false);
        animationB.addAnimation(animFadeOutCard);
        btnCard.setAnimation(animationB);
		
	}
	
	/**
	 * Selectors pulse between 40% and 10% alpha, 800 ms each way, so they stay faint.
	 */
	private void fadeInSelector(ImageButton btnSelector){
		
		Animation animFadeInSelector = new AlphaAnimation(0.4f, 0.1f);
        animFadeInSelector.setInterpolator(new DecelerateInterpolator()); 
        animFadeInSelector.setDuration(800);
        animFadeInSelector.setRepeatCount(Animation.INFINITE);
        animFadeInSelector.setRepeatMode(Animation.REVERSE);
        AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(animFadeInSelector);
        btnSelector.setAnimation(animationA);
	
	}
	
	/**
	 * Opposite phase, from 10% to 40%.
	 */
	private void fadeOutSelector(ImageButton btnSelector){
		
		Animation animFadeOutSelector = new AlphaAnimation(0.1f, 0.4f);
		animFadeOutSelector.setInterpolator(new AccelerateInterpolator()); 
		animFadeOutSelector.setDuration(800);
		animFadeOutSelector.setRepeatCount(Animation.INFINITE);
        animFadeOutSelector.setRepeatMode(Animation.REVERSE);
        AnimationSet animationB = new AnimationSet(false);
        animationB.addAnimation(animFadeOutSelector);
        btnSelector.setAnimation(animationB);
	
	}
	
	/**
	 * Shows four selectors with alternating phases, so neighbours pulse in turn. The card's other
	 * two selectors are left as they were.
	 */
	private void mostrarMiniBotones(ImageButton btnSelectorA1, ImageButton btnSelectorA2,
						ImageButton btnSelectorA3, ImageButton btnSelectorA4){
		
        btnSelectorA1.setVisibility(View.VISIBLE);
        btnSelectorA2.setVisibility(View.VISIBLE);
		btnSelectorA3.setVisibility(View.VISIBLE);
        btnSelectorA4.setVisibility(View.VISIBLE);
        
        fadeInSelector(btnSelectorA1);
        fadeOutSelector(btnSelectorA2);
        fadeInSelector(btnSelectorA3);
        fadeOutSelector(btnSelectorA4);
		
	}
	
	/**
	 * Turns the selected card by the chosen option over 800 ms and stores the new angle. Before
	 * the change phase the start angle is rebuilt from the die roll; during it the stored angle is
	 * used. Example: card 1 after a 5 sits at -60, option 2 adds (3 - 1) * 60 = 120 and it ends at
	 * 60.
	 */
	private void rotarMiniBotonSeleccionado(ImageButton btnCard, ImageButton btnCardText, 
					ImageButton btnCardPatch, ImageButton btnCardCentralPatch){				
		
		int rotacionOrigen = 0;
		int rotacionDestino = 0;
		
		if(estadoCambio==false)
		{
			rotacionOrigen = (-(randInt-1)+factorRotacion)*60;
			// Option m adds (factorRotacion - (m - 1)) * 60, so options 1 to 6 move card 5 by 0,
			// -60, -120, -180, -240 and -300 degrees.
			rotacionDestino = (-(randInt-1)+factorRotacion)*60 + (-(miniBotonSeleccionado-1)+factorRotacion)*60;
			aRotacionesAntesDeCambio[tarjetaSeleccionada-1] = rotacionDestino;
		}
		
		if(estadoCambio==true)
		{
			// Card 4 at 300 taking option 1 adds 360 to reach 660; the correction below turns that
			// into an animation from -60 to 300.
			rotacionOrigen = aRotacionesAntesDeCambio[tarjetaSeleccionada-1];
			rotacionDestino = aRotacionesAntesDeCambio[tarjetaSeleccionada-1] + (-(miniBotonSeleccionado-1)+factorRotacion)*60;
			// Only one correction of 360 is applied, and only when the angle passes beyond 360 or
			// -360. Exactly 360 or -360 is kept, and no value is brought back into 0..359. The
			// origin moves by the same turn, so the card still turns through the chosen arc.
			if(rotacionDestino>360){
				rotacionDestino = rotacionDestino - 360;
				rotacionOrigen = rotacionOrigen - 360;
			}
			if(rotacionDestino<-360){
				rotacionDestino = rotacionDestino + 360;
				rotacionOrigen = rotacionOrigen + 360;
			}
			aRotacionesAntesDeCambio[tarjetaSeleccionada-1] = rotacionDestino;
			// Each change counts in game mode, so two changes after six picks bring the count to 8
			// and end the story.
			if(modoJuego==true){
				nroTarjetasSeleccionadas++;
			}
		}
		
		
        RotateAnimation rAnimPatch = new RotateAnimation(rotacionOrigen, rotacionDestino,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        
        rAnimPatch.setDuration(800);
        rAnimPatch.setInterpolator(new DecelerateInterpolator());
        rAnimPatch.setFillAfter(true);
        
        rAnimPatch.setAnimationListener(new AnimationListener(){
        	
        	public void onAnimationStart(Animation animation){}
        	
        	// Marks the card as changed and flips the turn image only in game mode;
        	// terminarSecuenciaEligiendo then continues the turn or opens the ending.
        	public void onAnimationEnd(Animation animation){
        		clearAllResources();
        		//MANEJO EL CAMBIO DE TARJETAS
        		if(estadoCambio==true && modoJuego==true){
        			aTarjetasCambiadas[tarjetaSeleccionada-1]=1;
        			elijeImagenSegunGenero();
        		}
        		terminarSecuenciaEligiendo();
        	}
        	public void onAnimationRepeat(Animation animation){}
        	
        });//RAnimacion listener para Patch
        
        btnCard.startAnimation(rAnimPatch);
        btnCardText.startAnimation(rAnimPatch);
        btnCardPatch.startAnimation(rAnimPatch);
        btnCardCentralPatch.startAnimation(rAnimPatch);
        
        // Runs right away, not after the animation, and reads the angle stored above.
        seleccionarPatchParaSegundaInstancia(btnCardPatch);
        // The central patch is hidden so the turned card shows only its chosen patch.
        btnCardCentralPatch.clearAnimation();
        btnCardCentralPatch.setVisibility(View.INVISIBLE);
        
	}
	
	/**
	 * Chooses the patch image from the card's stored angle. For each card the images count down
	 * one per 60 degrees as the angle grows, starting from a different image per card: at 0
	 * degrees card 1 shows empty_patch_4b and card 4 shows empty_patch_1b. Angles in none of the
	 * lists leave the image unchanged.
	 */
	private void seleccionarPatchParaSegundaInstancia(ImageButton btnCardPatch){
		
		int r = aRotacionesAntesDeCambio[tarjetaSeleccionada-1];
		
		if(tarjetaSeleccionada==1){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}			
		}//tarjeta 1
		
		if(tarjetaSeleccionada==2){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}
		}//tarjeta 2
		
		if(tarjetaSeleccionada==3){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}			
		}//tarjeta 3
		
		if(tarjetaSeleccionada==4){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}	
		}//tarjeta 4
		
		if(tarjetaSeleccionada==5){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}		
		}//tarjeta 5
		
		if(tarjetaSeleccionada==6){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==60 || r==420 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==120 || r==480 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==180 || r==540 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==240 || r==600 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==300 || r==660 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}			
		}//tarjeta 6 
		
	}
	
	/**
	 * Stops and hides all six selectors of one card.
	 */
	private void ocultarMiniBotones(ImageButton btnSelectorA1, ImageButton btnSelectorA2,
				ImageButton btnSelectorA3, ImageButton btnSelectorA4, ImageButton btnSelectorA5,
				ImageButton btnSelectorA6){
		
		btnSelectorA1.clearAnimation();
        btnSelectorA2.clearAnimation();
		btnSelectorA3.clearAnimation();
        btnSelectorA4.clearAnimation();
        btnSelectorA5.clearAnimation();
        btnSelectorA6.clearAnimation();
        
        btnSelectorA1.setVisibility(View.INVISIBLE);
        btnSelectorA2.setVisibility(View.INVISIBLE);
		btnSelectorA3.setVisibility(View.INVISIBLE);
        btnSelectorA4.setVisibility(View.INVISIBLE);
        btnSelectorA5.setVisibility(View.INVISIBLE);
        btnSelectorA6.setVisibility(View.INVISIBLE);
		
	}
	
	/**
	 * The turn button becomes visible again after a mini-button choice.
	 */
	private void mostrarTurno(){
		
		ImageView btnTurnChanger = (ImageView)findViewById(R.id.btnTurnChange);
		btnTurnChanger.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Turns card 1 by the chosen option and hides its selectors. rotarMiniBotonSeleccionado reads
	 * tarjetaSeleccionada and factorRotacion, set earlier by the card or patch handler, and only
	 * the selected card's selectors are on screen when one is tapped.
	 */
	private void accionPatchYselectorsA(){
		
		ImageButton btnCard = (ImageButton)findViewById(R.id.btnCard1);
    	ImageButton btnCardText = (ImageButton)findViewById(R.id.btnCard1Text);
    	ImageButton btnCardPatch = (ImageButton)findViewById(R.id.btnCard1Patch);
    	ImageButton btnCardCentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);
    	
    	rotarMiniBotonSeleccionado(btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);
    	ImageButton btnSelectorA1 = (ImageButton)findViewById(R.id.selectorA1);
    	ImageButton btnSelectorA2 = (ImageButton)findViewById(R.id.selectorA2);
    	ImageButton btnSelectorA3 = (ImageButton)findViewById(R.id.selectorA3);
    	ImageButton btnSelectorA4 = (ImageButton)findViewById(R.id.selectorA4);
    	ImageButton btnSelectorA5 = (ImageButton)findViewById(R.id.selectorA5);
    	ImageButton btnSelectorA6 = (ImageButton)findViewById(R.id.selectorA6);
    	ocultarMiniBotones(btnSelectorA1, btnSelectorA2, btnSelectorA3, btnSelectorA4, btnSelectorA5, btnSelectorA6);
	}
	


    /**
     * Card 2 version of the same flow, hiding the selectorB buttons.
     */
    private void accionPatchYselectorsB () {
        ImageButton btnCard = (ImageButton) findViewById(R.id.btnCard2);
        ImageButton btnCardText = (ImageButton) findViewById(R.id.btnCard2Text);
        ImageButton btnCardPatch = (ImageButton) findViewById(R.id.btnCard2Patch);
        ImageButton btnCardCentralPatch = (ImageButton) findViewById(R.id.btnCard2CentralPatch);

        rotarMiniBotonSeleccionado (btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);

        ImageButton selector1 = (ImageButton) findViewById(R.id.selectorB1);
        ImageButton selector2 = (ImageButton) findViewById(R.id.selectorB2);
        ImageButton selector3 = (ImageButton) findViewById(R.id.selectorB3);
        ImageButton selector4 = (ImageButton) findViewById(R.id.selectorB4);
        ImageButton selector5 = (ImageButton) findViewById(R.id.selectorB5);
        ImageButton selector6 = (ImageButton) findViewById(R.id.selectorB6);

        ocultarMiniBotones (selector1, selector2, selector3, selector4, selector5, selector6);
    }

    /**
     * Card 3 version, hiding the selectorC buttons.
     */
    private void accionPatchYselectorsC () {
        ImageButton btnCard = (ImageButton) findViewById(R.id.btnCard3);
        ImageButton btnCardText = (ImageButton) findViewById(R.id.btnCard3Text);
        ImageButton btnCardPatch = (ImageButton) findViewById(R.id.btnCard3Patch);
        ImageButton btnCardCentralPatch = (ImageButton) findViewById(R.id.btnCard3CentralPatch);

        rotarMiniBotonSeleccionado (btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);

        ImageButton selector1 = (ImageButton) findViewById(R.id.selectorC1);
        ImageButton selector2 = (ImageButton) findViewById(R.id.selectorC2);
        ImageButton selector3 = (ImageButton) findViewById(R.id.selectorC3);
        ImageButton selector4 = (ImageButton) findViewById(R.id.selectorC4);
        ImageButton selector5 = (ImageButton) findViewById(R.id.selectorC5);
        ImageButton selector6 = (ImageButton) findViewById(R.id.selectorC6);

        ocultarMiniBotones (selector1, selector2, selector3, selector4, selector5, selector6);
    }

    /**
     * Card 4 version, hiding the selectorD buttons.
     */
    private void accionPatchYselectorsD () {
        ImageButton btnCard = (ImageButton) findViewById(R.id.btnCard4);
        ImageButton btnCardText = (ImageButton) findViewById(R.id.btnCard4Text);
        ImageButton btnCardPatch = (ImageButton) findViewById(R.id.btnCard4Patch);
        ImageButton btnCardCentralPatch = (ImageButton) findViewById(R.id.btnCard4CentralPatch);

        rotarMiniBotonSeleccionado (btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);

        ImageButton selector1 = (ImageButton) findViewById(R.id.selectorD1);
        ImageButton selector2 = (ImageButton) findViewById(R.id.selectorD2);
        ImageButton selector3 = (ImageButton) findViewById(R.id.selectorD3);
        ImageButton selector4 = (ImageButton) findViewById(R.id.selectorD4);
        ImageButton selector5 = (ImageButton) findViewById(R.id.selectorD5);
        ImageButton selector6 = (ImageButton) findViewById(R.id.selectorD6);

        ocultarMiniBotones (selector1, selector2, selector3, selector4, selector5, selector6);
    }

    /**
     * Card 5 version, hiding the selectorE buttons.
     */
    private void accionPatchYselectorsE () {
        ImageButton btnCard = (ImageButton) findViewById(R.id.btnCard5);
        ImageButton btnCardText = (ImageButton) findViewById(R.id.btnCard5Text);
        ImageButton btnCardPatch = (ImageButton) findViewById(R.id.btnCard5Patch);
        ImageButton btnCardCentralPatch = (ImageButton) findViewById(R.id.btnCard5CentralPatch);

        rotarMiniBotonSeleccionado (btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);

        ImageButton selector1 = (ImageButton) findViewById(R.id.selectorE1);
        ImageButton selector2 = (ImageButton) findViewById(R.id.selectorE2);
        ImageButton selector3 = (ImageButton) findViewById(R.id.selectorE3);
        ImageButton selector4 = (ImageButton) findViewById(R.id.selectorE4);
        ImageButton selector5 = (ImageButton) findViewById(R.id.selectorE5);
        ImageButton selector6 = (ImageButton) findViewById(R.id.selectorE6);

        ocultarMiniBotones (selector1, selector2, selector3, selector4, selector5, selector6);
    }

    /**
     * Card 6 version, hiding the selectorF buttons.
     */
    private void accionPatchYselectorsF () {
        ImageButton btnCard = (ImageButton) findViewById(R.id.btnCard6);
        ImageButton btnCardText = (ImageButton) findViewById(R.id.btnCard6Text);
        ImageButton btnCardPatch = (ImageButton) findViewById(R.id.btnCard6Patch);
        ImageButton btnCardCentralPatch = (ImageButton) findViewById(R.id.btnCard6CentralPatch);

        rotarMiniBotonSeleccionado (btnCard, btnCardText, btnCardPatch, btnCardCentralPatch);

        ImageButton selector1 = (ImageButton) findViewById(R.id.selectorF1);
        ImageButton selector2 = (ImageButton) findViewById(R.id.selectorF2);
        ImageButton selector3 = (ImageButton) findViewById(R.id.selectorF3);
        ImageButton selector4 = (ImageButton) findViewById(R.id.selectorF4);
        ImageButton selector5 = (ImageButton) findViewById(R.id.selectorF5);
        ImageButton selector6 = (ImageButton) findViewById(R.id.selectorF6);

        ocultarMiniBotones (selector1, selector2, selector3, selector4, selector5, selector6);
    }

    /**
     * Turns the option on the pressed mini-button into the card's new value, relative to the value
     * stored for it: option plus old value minus card number plus 3, wrapped into 1 to 6. Card 6
     * after a roll of 1, option 1: 1 + 1 - 6 + 3 = -1, stored as 5.
     */
    private void identificarOpcionSeleccionada(){

        int theIndex = tarjetaSeleccionada - 1;
        Log.d (getClass().getName(), "--> "+"selectedOptionArray:"+selectedOptionArray);
        // Entries are decimal strings; parseInt throws on anything else, and "0" reads as 0 when
        // no die was rolled, as in free mode.
        String valorAnteriorStr = selectedOptionArray.get(theIndex);
        int valorAnterior = Integer.parseInt(valorAnteriorStr);
        int valorProyectado = miniBotonSeleccionado + valorAnterior - tarjetaSeleccionada + 3;

        //Wrap the projected value back into the 1..6 range
        int valorFinal = valorProyectado;
        // With option and old value in 1 to 6 (or 0 before any roll) and card in 1 to 6, the
        // projection lies between -2 and 14, so each result falls in 1 to 6: 14 becomes 2 and -2
        // becomes 4.
        if (valorProyectado > 18) {valorFinal = valorProyectado - 18;}
        if (valorProyectado > 12 && valorProyectado <= 18) {valorFinal = valorProyectado - 12;}
        if (valorProyectado > 6  && valorProyectado <= 12) {valorFinal = valorProyectado - 6;}
        if (valorProyectado > 0  && valorProyectado <= 6)  {valorFinal = valorProyectado;}
        if (valorProyectado < 1)                           {valorFinal = valorProyectado + 6;}

        // The new value replaces the die roll, so a second change in free mode builds on the
        // first.
        selectedOptionArray.set (tarjetaSeleccionada-1, String.valueOf(valorFinal));

        Log.d (getClass().getName(), "--> "+"TA:"+tarjetaSeleccionada+"   MB:"+miniBotonSeleccionado+"   VA:"+valorAnterior+"   VP:"+valorProyectado+"   VF:"+valorFinal);
        Log.d (getClass().getName(), "--> "+"selectedOptionArray:"+selectedOptionArray);
        Log.d (getClass().getName(), "-->");
    }

    /**
     * Clears animations on the start button and every card layer, then hides them with the board
     * views. Clearing drops each card's rotation, so showGameInterface re-pins them afterwards.
     */
    public void hideGameInterface () {
        //drop-down
        ImageButton btnBackToEnding = (ImageButton) findViewById(R.id.btnBackToEnding);
        //Game Interface
        ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
        ImageButton redCard = (ImageButton) findViewById(R.id.redCard);
        ImageButton centralLogo = (ImageButton) findViewById(R.id.centralLogo);
        ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
        ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
        ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
        ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
        ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
        ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);
        ImageButton btnCard1Text = (ImageButton) findViewById(R.id.btnCard1Text);
        ImageButton btnCard2Text = (ImageButton) findViewById(R.id.btnCard2Text);
        ImageButton btnCard3Text = (ImageButton) findViewById(R.id.btnCard3Text);
        ImageButton btnCard4Text = (ImageButton) findViewById(R.id.btnCard4Text);
        ImageButton btnCard5Text = (ImageButton) findViewById(R.id.btnCard5Text);
        ImageButton btnCard6Text = (ImageButton) findViewById(R.id.btnCard6Text);
        ImageButton btnCard1Patch = (ImageButton) findViewById(R.id.btnCard1Patch);
        ImageButton btnCard2Patch = (ImageButton) findViewById(R.id.btnCard2Patch);
        ImageButton btnCard3Patch = (ImageButton) findViewById(R.id.btnCard3Patch);
        ImageButton btnCard4Patch = (ImageButton) findViewById(R.id.btnCard4Patch);
        ImageButton btnCard5Patch = (ImageButton) findViewById(R.id.btnCard5Patch);
        ImageButton btnCard6Patch = (ImageButton) findViewById(R.id.btnCard6Patch);
        ImageButton btnCard1CentralPatch = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
        ImageButton btnCard2CentralPatch = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
        ImageButton btnCard3CentralPatch = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
        ImageButton btnCard4CentralPatch = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
        ImageButton btnCard5CentralPatch = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
        ImageButton btnCard6CentralPatch = (ImageButton) findViewById(R.id.btnCard6CentralPatch);

        //PlayPause Button
        btnStart.clearAnimation();
        //Cards
        btnCard1.clearAnimation();
        btnCard2.clearAnimation();
        btnCard3.clearAnimation();
        btnCard4.clearAnimation();
        btnCard5.clearAnimation();
        btnCard6.clearAnimation();
        //Card's Texts
        btnCard1Text.clearAnimation();
        btnCard2Text.clearAnimation();
        btnCard3Text.clearAnimation();
        btnCard4Text.clearAnimation();
        btnCard5Text.clearAnimation();
        btnCard6Text.clearAnimation();
        //Card's Patches
        btnCard1Patch.clearAnimation();
        btnCard2Patch.clearAnimation();
        btnCard3Patch.clearAnimation();
        btnCard4Patch.clearAnimation();
        btnCard5Patch.clearAnimation();
        btnCard6Patch.clearAnimation();
        //Card's Central Patches
        btnCard1CentralPatch.clearAnimation();
        btnCard2CentralPatch.clearAnimation();
        btnCard3CentralPatch.clearAnimation();
        btnCard4CentralPatch.clearAnimation();
        btnCard5CentralPatch.clearAnimation();
        btnCard6CentralPatch.clearAnimation();

        //drop-down
        btnBackToEnding.setVisibility (View.INVISIBLE);
        //Game Interface
        btnStart.setVisibility (View.INVISIBLE);
        redCard.setVisibility (View.INVISIBLE);
        centralLogo.setVisibility (View.INVISIBLE);
        btnCard1.setVisibility (View.INVISIBLE);
        btnCard2.setVisibility (View.INVISIBLE);
        btnCard3.setVisibility (View.INVISIBLE);
        btnCard4.setVisibility (View.INVISIBLE);
        btnCard5.setVisibility (View.INVISIBLE);
        btnCard6.setVisibility (View.INVISIBLE);
        btnCard1Text.setVisibility (View.INVISIBLE);
        btnCard2Text.setVisibility (View.INVISIBLE);
        btnCard3Text.setVisibility (View.INVISIBLE);
        btnCard4Text.setVisibility (View.INVISIBLE);
        btnCard5Text.setVisibility (View.INVISIBLE);
        btnCard6Text.setVisibility (View.INVISIBLE);
        btnCard1Patch.setVisibility (View.INVISIBLE);
        btnCard2Patch.setVisibility (View.INVISIBLE);
        btnCard3Patch.setVisibility (View.INVISIBLE);
        btnCard4Patch.setVisibility (View.INVISIBLE);
        btnCard5Patch.setVisibility (View.INVISIBLE);
        btnCard6Patch.setVisibility (View.INVISIBLE);
        btnCard1CentralPatch.setVisibility (View.INVISIBLE);
        btnCard2CentralPatch.setVisibility (View.INVISIBLE);
        btnCard3CentralPatch.setVisibility (View.INVISIBLE);
        btnCard4CentralPatch.setVisibility (View.INVISIBLE);
        btnCard5CentralPatch.setVisibility (View.INVISIBLE);
        btnCard6CentralPatch.setVisibility (View.INVISIBLE);
    }

    /**
     * Brings back the board after the ending, with btnBackToEnding visible and btnStart still
     * hidden. The rotatePatch calls at the end restore every card to its stored angle, which
     * hideGameInterface dropped.
     */
    public void showGameInterface() {
        //drop-down
        ImageButton btnBackToEnding = (ImageButton) findViewById(R.id.btnBackToEnding);
        //Game Interface
        ImageButton btnStart = (ImageButton) findViewById(R.id.btnStart);
        ImageButton redCard = (ImageButton) findViewById(R.id.redCard);
        ImageButton centralLogo = (ImageButton) findViewById(R.id.centralLogo);
        ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
        ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
        ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
        ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
        ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
        ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);
        ImageButton btnCard1Text = (ImageButton) findViewById(R.id.btnCard1Text);
        ImageButton btnCard2Text = (ImageButton) findViewById(R.id.btnCard2Text);
        ImageButton btnCard3Text = (ImageButton) findViewById(R.id.btnCard3Text);
        ImageButton btnCard4Text = (ImageButton) findViewById(R.id.btnCard4Text);
        ImageButton btnCard5Text = (ImageButton) findViewById(R.id.btnCard5Text);
        ImageButton btnCard6Text = (ImageButton) findViewById(R.id.btnCard6Text);
        ImageButton btnCard1Patch = (ImageButton) findViewById(R.id.btnCard1Patch);
        ImageButton btnCard2Patch = (ImageButton) findViewById(R.id.btnCard2Patch);
        ImageButton btnCard3Patch = (ImageButton) findViewById(R.id.btnCard3Patch);
        ImageButton btnCard4Patch = (ImageButton) findViewById(R.id.btnCard4Patch);
        ImageButton btnCard5Patch = (ImageButton) findViewById(R.id.btnCard5Patch);
        ImageButton btnCard6Patch = (ImageButton) findViewById(R.id.btnCard6Patch);
        ImageButton btnCard1CentralPatch = (ImageButton) findViewById(R.id.btnCard1CentralPatch);
        ImageButton btnCard2CentralPatch = (ImageButton) findViewById(R.id.btnCard2CentralPatch);
        ImageButton btnCard3CentralPatch = (ImageButton) findViewById(R.id.btnCard3CentralPatch);
        ImageButton btnCard4CentralPatch = (ImageButton) findViewById(R.id.btnCard4CentralPatch);
        ImageButton btnCard5CentralPatch = (ImageButton) findViewById(R.id.btnCard5CentralPatch);
        ImageButton btnCard6CentralPatch = (ImageButton) findViewById(R.id.btnCard6CentralPatch);

        //drop-down
        btnBackToEnding.setVisibility (View.VISIBLE);
        //Game Interface
        btnStart.setVisibility (View.INVISIBLE);
        redCard.setVisibility (View.VISIBLE);
        centralLogo.setVisibility (View.VISIBLE);
        btnCard1.setVisibility (View.VISIBLE);
        btnCard2.setVisibility (View.VISIBLE);
        btnCard3.setVisibility (View.VISIBLE);
        btnCard4.setVisibility (View.VISIBLE);
        btnCard5.setVisibility (View.VISIBLE);
        btnCard6.setVisibility (View.VISIBLE);

        btnCard1Text.setVisibility (View.VISIBLE);
        btnCard2Text.setVisibility (View.VISIBLE);
        btnCard3Text.setVisibility (View.VISIBLE);
        btnCard4Text.setVisibility (View.VISIBLE);
        btnCard5Text.setVisibility (View.VISIBLE);
        btnCard6Text.setVisibility (View.VISIBLE);

        btnCard1Patch.setVisibility (View.VISIBLE);
        btnCard2Patch.setVisibility (View.VISIBLE);
        btnCard3Patch.setVisibility (View.VISIBLE);
        btnCard4Patch.setVisibility (View.VISIBLE);
        btnCard5Patch.setVisibility (View.VISIBLE);
        btnCard6Patch.setVisibility (View.VISIBLE);

        btnCard1CentralPatch.setVisibility (View.VISIBLE);
        btnCard2CentralPatch.setVisibility (View.VISIBLE);
        btnCard3CentralPatch.setVisibility (View.VISIBLE);
        btnCard4CentralPatch.setVisibility (View.VISIBLE);
        btnCard5CentralPatch.setVisibility (View.VISIBLE);
        btnCard6CentralPatch.setVisibility (View.VISIBLE);

        rotatePatch(btnCard1, btnCard1Text, btnCard1Patch, btnCard1CentralPatch, 1);
        rotatePatch(btnCard2, btnCard2Text, btnCard2Patch, btnCard2CentralPatch, 2);
        rotatePatch(btnCard3, btnCard3Text, btnCard3Patch, btnCard3CentralPatch, 3);
        rotatePatch(btnCard4, btnCard4Text, btnCard4Patch, btnCard4CentralPatch, 4);
        rotatePatch(btnCard5, btnCard5Text, btnCard5Patch, btnCard5CentralPatch, 5);
        rotatePatch(btnCard6, btnCard6Text, btnCard6Patch, btnCard6CentralPatch, 6);
    }

    /**
     * Hides the eight ending buttons, the large image, both captions and the end controls;
     * onCreate calls it so the board starts without them.
     */
    public void hideFinalImages () {

        //Final images elements
        ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
        ImageButton img01 = (ImageButton) findViewById(R.id.img01);
        ImageButton img02 = (ImageButton) findViewById(R.id.img02);
        ImageButton img03 = (ImageButton) findViewById(R.id.img03);
        ImageButton img04 = (ImageButton) findViewById(R.id.img04);
        ImageButton img05 = (ImageButton) findViewById(R.id.img05);
        ImageButton img06 = (ImageButton) findViewById(R.id.img06);
        ImageButton img07 = (ImageButton) findViewById(R.id.img07);
        ImageButton img08 = (ImageButton) findViewById(R.id.img08);
        TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
        TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);

        //Final images animation clearance
        img01.clearAnimation();
        img02.clearAnimation();
        img03.clearAnimation();
        img04.clearAnimation();
        img05.clearAnimation();
        img06.clearAnimation();
        img07.clearAnimation();
        img08.clearAnimation();

        //Final images elements visibility
        img00stop.setVisibility (View.INVISIBLE);
        img01.setVisibility (View.INVISIBLE);
        img02.setVisibility (View.INVISIBLE);
        img03.setVisibility (View.INVISIBLE);
        img04.setVisibility (View.INVISIBLE);
        img05.setVisibility (View.INVISIBLE);
        img06.setVisibility (View.INVISIBLE);
        img07.setVisibility (View.INVISIBLE);
        img08.setVisibility (View.INVISIBLE);
        imgComment1.setVisibility (View.INVISIBLE);
        imgComment2.setVisibility (View.INVISIBLE);

        TextView txtEndDescription = (TextView) findViewById(R.id.txtEndDescription);
        ImageButton btnEnd1 = (ImageButton) findViewById(R.id.btnEnd1);
        ImageButton btnEnd2 = (ImageButton) findViewById(R.id.btnEnd2);
        ImageButton btnEnd3 = (ImageButton) findViewById(R.id.btnEnd3);

        txtEndDescription.setVisibility(View.INVISIBLE);
        btnEnd1.setVisibility(View.INVISIBLE);
        btnEnd2.setVisibility(View.INVISIBLE);
        btnEnd3.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the same set; ocultarBotonesInnecesarios must run afterwards to hide blank slots.
     */
    public void showFinalImages (){

        //Final images elements
        ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
        ImageButton img01 = (ImageButton) findViewById(R.id.img01);
        ImageButton img02 = (ImageButton) findViewById(R.id.img02);
        ImageButton img03 = (ImageButton) findViewById(R.id.img03);
        ImageButton img04 = (ImageButton) findViewById(R.id.img04);
        ImageButton img05 = (ImageButton) findViewById(R.id.img05);
        ImageButton img06 = (ImageButton) findViewById(R.id.img06);
        ImageButton img07 = (ImageButton) findViewById(R.id.img07);
        ImageButton img08 = (ImageButton) findViewById(R.id.img08);
        TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
        TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);

        //Final images elements visibility
        img00stop.setVisibility (View.VISIBLE);
        img01.setVisibility (View.VISIBLE);
        img02.setVisibility (View.VISIBLE);
        img03.setVisibility (View.VISIBLE);
        img04.setVisibility (View.VISIBLE);
        img05.setVisibility (View.VISIBLE);
        img06.setVisibility (View.VISIBLE);
        img07.setVisibility (View.VISIBLE);
        img08.setVisibility (View.VISIBLE);
        imgComment1.setVisibility (View.VISIBLE);
        imgComment2.setVisibility (View.VISIBLE);

        TextView txtEndDescription = (TextView) findViewById(R.id.txtEndDescription);
        ImageButton btnEnd1 = (ImageButton) findViewById(R.id.btnEnd1);
        ImageButton btnEnd2 = (ImageButton) findViewById(R.id.btnEnd2);
        ImageButton btnEnd3 = (ImageButton) findViewById(R.id.btnEnd3);

        txtEndDescription.setVisibility(View.VISIBLE);
        btnEnd1.setVisibility(View.VISIBLE);
        btnEnd2.setVisibility(View.VISIBLE);
        btnEnd3.setVisibility(View.VISIBLE);
    }


/**
 * Logs the three ending lists for debugging.
 */
public void showLogs(){
    Log.d(this.getClass().getName(), "--> smallMessageFinalSequenceArray:" + smallMessageFinalSequenceArray);
    Log.d(this.getClass().getName(), "--> messageFinalSequenceArray:" + messageFinalSequenceArray);
    Log.d(this.getClass().getName(), "--> imageFinalSequenceArray:" + imageFinalSequenceArray);    
    Log.d(this.getClass().getName(), "--> ");    
}

	// =================================================================================================
	// loadFinalImages - This method forms the final 8-image-array to be loaded
	// =================================================================================================
	public void loadFinalImages() {

	    // Resource keys start with a story letter A to F from storyClicked and the chapter number
	    // chapterClicked + 1; every key looked up must exist, since getIdentifier returns 0 for a
	    // missing name and getString(0) throws Resources.NotFoundException. Story 2 with chapter
	    // index 0 gives the prefix B1.
	    Log.d(this.getClass().getName(), "--> loadFinalImages");
showLogs();

		// Hide stuff and show the final view with the big final image at the
		// top to complete the story
		hideGameInterface();
		// The board is hidden and the ending buttons shown before they are filled.
		showFinalImages();

		// Find the story clicked by the user
		String storyLetter = "";
		String storyChapter = String.valueOf(chapterClicked + 1);

		// A storyClicked outside 1 to 6 leaves the letter empty, so keys become 1REQ01 and
		// similar.
		switch (storyClicked) {
		case 1:
			storyLetter = "A";
			break;
		case 2:
			storyLetter = "B";
			break;
		case 3:
			storyLetter = "C";
			break;
		case 4:
			storyLetter = "D";
			break;
		case 5:
			storyLetter = "E";
			break;
		case 6:
			storyLetter = "F";
			break;
		}

		// ////////// STEP1: LETS FORM REQ ////////////
		int i;

		// array1Index counts filled slots; each step continues where the previous one stopped.
		int array1Index = 0;
		// The REQ resource holds a comma-separated list of string resource names; an empty value
		// adds no REQ slots.
		String reqItem = storyLetter + storyChapter + "REQ01";
		int reqIdentifier = getResources().getIdentifier(reqItem, "string",
				getPackageName());
		String reqContent = getResources().getString(reqIdentifier);

		// if not empty...we have some REQs to form
		if (!reqContent.isEmpty()) {
			// it is comma separated, so split...
			List<String> reqArray = Arrays.asList(reqContent.split(","));
			int reqCount = reqArray.size();

			// loop to create each REQ
			for (i = 0; i < reqCount; i++) {
				// Format each message (update the REQ category for small
				// message)
				String reqMessageKey = "MSGREQ";
				reqIdentifier = getResources()
						.getIdentifier(reqMessageKey, "string", getPackageName());
				reqContent = getResources().getString(reqIdentifier);
				// Every REQ slot gets the same MSGREQ caption; only the long message differs.
				smallMessageFinalSequenceArray.set(array1Index, reqContent);

				// Format each message (update the REQ category for big message
				// + text message)
				String req01arrayElement = reqArray.get(i);
				String reqElementKey = req01arrayElement;
				reqIdentifier = getResources().getIdentifier(reqElementKey, "string",
						getPackageName());
				reqContent = getResources().getString(reqIdentifier);
				// The long message is the string resource named by the list entry itself.
				messageFinalSequenceArray.set(array1Index, reqContent);

				// Format each image (update the REQ category for ico element)
				// Each REQ item must be at least 4 characters long, or these substring calls throw
				// StringIndexOutOfBoundsException.
				String req01PNGa = req01arrayElement.substring(0, req01arrayElement.length() - 1);
				String reqPNGName = req01PNGa.substring(3);
				String reqPNG = "ico0d";
				// Every REQ slot shows the ico0d drawable.
				imageFinalSequenceArray.set(array1Index, reqPNG);

				array1Index++;
			}
		}

		Log.d(this.getClass().getName(), "--> final2");
showLogs();
		// ////////// STEP2: LETS FORM DARE ////////////
		// The dare number is taken from selectedOptionArray, then the
		// corresponding dare entry is loaded

		String storyPrefix = storyLetter + storyChapter;
		int array1Index2 = array1Index;
		// Index 5 is card 6's value, so card 6 chooses the dare; a value of 3 with the prefix B1
		// reads B1DARE03.
		String dareNumber = selectedOptionArray.get(5);
		String dareItem = storyPrefix + "DARE0" + dareNumber;
		reqIdentifier = getResources()
				.getIdentifier(dareItem, "string", getPackageName());
		reqContent = getResources().getString(reqIdentifier);

		// Entry 0 of the dare list is literal text, appended to the WHY message in step 6; entry
		// 1, when present, is a resource name that gets its own slot.
		List<String> dareArray = Arrays.asList(reqContent.split(","));

		Log.d(this.getClass().getName(), "--> dareArray:" + dareArray);

		int dareCount = dareArray.size();

		// With a single entry no dare slot is made, and the index stays where REQ stopped.
		if (dareCount > 1) {
			// Format each message (update the FIND category for big message +
			// text message)
			String req01arrayElement2 = dareArray.get(1);
			reqIdentifier = getResources().getIdentifier(req01arrayElement2, "string",
					getPackageName());
			String reqContent2 = getResources().getString(reqIdentifier);
			messageFinalSequenceArray.set(array1Index2, reqContent2);

			// Look for R or W
			// The item must be non-empty, or this substring throws.
			String req01PNGa = req01arrayElement2.substring(0, req01arrayElement2.length() - 1);
			// The first letter of the entry decides the caption: R uses MSGREQ, W uses MSGWEAR,
			// and any other letter leaves the slot's caption as it was.
			String req01PNG = req01PNGa.substring(0, 1);

			// Caso1: Find
			if (req01PNG.equals("R")) {

				// Caso1:
				String req01PNG2 = req01PNGa.substring(3);

				// Format each message (update the FIND category for small
				// message)
				String findMessageKey = "MSGREQ";
				int reqIdentifier2 = getResources().getIdentifier(findMessageKey,
						"string", getPackageName());
				String reqSmallMessage = getResources().getString(reqIdentifier2);
				smallMessageFinalSequenceArray.set(array1Index2, reqSmallMessage);

			}

			// Caso2: Wear
			else if (req01PNG.equals("W")) {
				// Format each image (update the FIND REQ category for ico
				// element)
				String req01PNG2 = req01PNGa.substring(4);

				// Format each message (update the WEAR category for small
				// message)
				String wearMessageKey = "MSGWEAR";
				int reqIdentifier2 = getResources().getIdentifier(wearMessageKey,
						"string", getPackageName());
				String wearSmallMessage = getResources().getString(reqIdentifier2);
				smallMessageFinalSequenceArray.set(array1Index2, wearSmallMessage);
			}

			// Format each image (update the FIND REQ category for ico element)
			String reqPNG = "ico0d";
			// Either way the dare slot shows ico0d, like the REQ slots.
			imageFinalSequenceArray.set(array1Index2, reqPNG);

			array1Index2++;

		}

Log.d(this.getClass().getName(), "--> final3");
showLogs();		

		// ////////// STEP3: LETS FORM WEAR ////////////
		// The wear number is taken from selectedOptionArray, then each
		// corresponding wear entry is loaded
		String wearPrefix = storyLetter + storyChapter;
		int array1Index3 = array1Index2;
		// Card 5's value picks the WEAR list. Unlike REQ there is no empty check: every entry must
		// name an existing string and be at least 5 characters long for the substring calls.
		String wearNumber = selectedOptionArray.get(4);
		String wearItem = wearPrefix + "WEAR0" + wearNumber;
		reqIdentifier = getResources()
				.getIdentifier(wearItem, "string", getPackageName());
		reqContent = getResources().getString(reqIdentifier);
		List<String> wearArray = Arrays.asList(reqContent.split(","));
		int wearCount = wearArray.size();

		for (i = 0; i < wearCount; i++) {

			// Format each message (update the WEAR category for small message)
			String wearMessageKey = "MSGWEAR";
			int reqIdentifier2 = getResources().getIdentifier(wearMessageKey, "string",
					getPackageName());
			String reqContent2 = getResources().getString(reqIdentifier2);
			// Every WEAR slot gets the MSGWEAR caption and the ico0e image.
			smallMessageFinalSequenceArray.set(array1Index3, reqContent2);

			// Format each message (update the WEAR category for big message +
			// text message)
			String wear01arrayElement = wearArray.get(i);
			String wearElementKey = wear01arrayElement;
			reqIdentifier = getResources().getIdentifier(wearElementKey, "string",
					getPackageName());
			reqContent = getResources().getString(reqIdentifier);
			messageFinalSequenceArray.set(array1Index3, reqContent);

			// Format each image (update the WEAR category for ico element)
			String wear01PNGa = wear01arrayElement.substring(0, wear01arrayElement.length() - 1);
			String wearPNGName = wear01PNGa.substring(4);
			String wearPNG = "ico0e";
			imageFinalSequenceArray.set(array1Index3, wearPNG);

			array1Index3++;

		}

Log.d(this.getClass().getName(), "--> final4");
showLogs();		

		// ////////// STEP4: LETS FORM WHOWHOM ////////////
		// it is independent, so ALWAYS create WHO and WHOM
		int array1Index4 = array1Index3;

		// For WHOWHOM we find the answers against the ID
		String whoWhomMessageKey = "MSGWHOWHOM";
		int reqIdentifier3 = getResources().getIdentifier(whoWhomMessageKey, "string",
				getPackageName());
		String whoWhomSmallMessage = getResources().getString(reqIdentifier3);
		// Steps 4 to 6 add one slot each, whatever the lists held.
		smallMessageFinalSequenceArray.set(array1Index4, whoWhomSmallMessage);
Log.d(this.getClass().getName(), "--> whoWhomSmallMessage:" + whoWhomSmallMessage);		

		// Caso1: Who
		String whoNumber = selectedOptionArray.get(0);
		// Cards 1 and 2 pick WHO and WHOM; both texts share one slot, separated by a newline.
		String whomNumber = selectedOptionArray.get(1);
		String whoItem = storyPrefix + "WHO0" + whoNumber;
		String whomItem = storyPrefix + "WHOM0" + whomNumber;
Log.d(this.getClass().getName(), "--> whoItem:" + whoItem + "    whomItem:" + whomItem);		

		int whoIdentifier = getResources()
				.getIdentifier(whoItem, "string", getPackageName());

		String whoContent = getResources().getString(whoIdentifier);

		int whomIdentifier = getResources().getIdentifier(whomItem, "string",
				getPackageName());

		String whomContent = getResources().getString(whomIdentifier);

		String whoWhomContent = whoContent + "\n" + whomContent;
Log.d(this.getClass().getName(), "--> whomContent:" + whomContent + "    whoWhomContent:" + whoWhomContent);		
		messageFinalSequenceArray.set(array1Index4, whoWhomContent);
		// The ico0a0b image marks the WHO and WHOM slot.
		imageFinalSequenceArray.set(array1Index4, "ico0a0b");
		array1Index4++;

Log.d(this.getClass().getName(), "--> final5");		
showLogs();
		// ////////// STEP5: LETS FORM WHERE ////////////
		int array1Index5 = array1Index4;

		// For WHERE we find the answers against the ID
		String whereMessageKey = "MSGWHERE";
		int reqIdentifier4 = getResources().getIdentifier(whereMessageKey, "string",
				getPackageName());
		String whereSmallMessage = getResources().getString(reqIdentifier4);
		smallMessageFinalSequenceArray.set(array1Index5, whereSmallMessage);

		// Caso: Where
		String whereNumber = selectedOptionArray.get(2);
		// Card 3 picks WHERE, shown with ico0c.
		String whereItem = storyPrefix + "WHERE0" + whereNumber;
		int whereIdentifier = getResources().getIdentifier(whereItem, "string",
				getPackageName());
		String whereContent = getResources().getString(whereIdentifier);
		messageFinalSequenceArray.set(array1Index5, whereContent);
		imageFinalSequenceArray.set(array1Index5, "ico0c");
		array1Index5++;

Log.d(this.getClass().getName(), "--> final6");		
showLogs();
	
		// ////////// STEP6: LETS FORM WHYDARE ////////////
		int array1Index6 = array1Index5;

		// For WHY we find the answers against the ID
		String whyDareMessageKey = "MSGWHYDARE";
		int reqIdentifier5 = getResources().getIdentifier(whyDareMessageKey, "string",
				getPackageName());
		String whyDareSmallMessage = getResources().getString(reqIdentifier5);
		smallMessageFinalSequenceArray.set(array1Index6, whyDareSmallMessage);

		// Caso: Why
		String whyNumber = selectedOptionArray.get(3);
Log.d(this.getClass().getName(), "--> whyNumber:" + whyNumber);		
		// Card 4 picks WHY; its text is followed by dare entry 0 on a new line.
		String whyItem = storyPrefix + "WHY0" + whyNumber;
Log.d(this.getClass().getName(), "--> whyItem:" + whyItem);		
		int whyIdentifier = getResources().getIdentifier(whyItem, "string",
				getPackageName());
		String whyContent = getResources().getString(whyIdentifier);
		
		String dare01arrayElement1 = dareArray.get(0);
		Log.d(this.getClass().getName(), "--> dare01arrayElement1:" + dare01arrayElement1);
		String whyDareContent = whyContent + "\n" + dare01arrayElement1;
		Log.d(this.getClass().getName(), "--> whyDareContent:" + whyDareContent);
		
		messageFinalSequenceArray.set(array1Index6, whyDareContent);
		// The WHY slot is the last one filled and the index is not advanced. Total slots are REQ
		// count + dare slot (0 or 1) + WEAR count + 3, which must stay within the 10 list entries,
		// and only the first 8 have buttons. Example: 2 REQ, a dare slot and 2 WEAR fill slots 0
		// to 7.
		imageFinalSequenceArray.set(array1Index6, "ico0f");
		
Log.d(this.getClass().getName(), "--> final7");		
showLogs();
		// ---------------------------------------------------------------
		// Load images into the buttons:
		// ---------------------------------------------------------------

		// Reference the interface buttons:
		ImageButton img00stop = (ImageButton) findViewById(R.id.img00stop);
		ImageButton img01 = (ImageButton) findViewById(R.id.img01);
		ImageButton img02 = (ImageButton) findViewById(R.id.img02);
		ImageButton img03 = (ImageButton) findViewById(R.id.img03);
		ImageButton img04 = (ImageButton) findViewById(R.id.img04);
		ImageButton img05 = (ImageButton) findViewById(R.id.img05);
		ImageButton img06 = (ImageButton) findViewById(R.id.img06);
		ImageButton img07 = (ImageButton) findViewById(R.id.img07);
		ImageButton img08 = (ImageButton) findViewById(R.id.img08);

		// This removes any animation on the first button
		img01.clearAnimation();

		// Fit to screen where possible (the stop button is left as it is)
		img01.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img02.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img03.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img04.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img05.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img06.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img07.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img08.setScaleType(ImageView.ScaleType.FIT_CENTER);

		// Image names for each button:
		String btnImageName0, btnImageName1, btnImageName2, btnImageName3, btnImageName4, btnImageName5, btnImageName6, btnImageName7, btnImageName8;

		// Specific btn name:
		btnImageName0 = imageFinalSequenceArray.get(0); // stop button
		// The large stop image starts with slot 0, the same image as the first button.
		btnImageName1 = imageFinalSequenceArray.get(0); // 1st btn
		btnImageName2 = imageFinalSequenceArray.get(1); // 2nd btn
		btnImageName3 = imageFinalSequenceArray.get(2); // 3rd btn
		btnImageName4 = imageFinalSequenceArray.get(3); // 4th btn
		btnImageName5 = imageFinalSequenceArray.get(4); // 5th btn
		btnImageName6 = imageFinalSequenceArray.get(5); // 6th btn
		btnImageName7 = imageFinalSequenceArray.get(6); // 7th btn
		btnImageName8 = imageFinalSequenceArray.get(7); // 8th btn

		Log.d(this.getClass().getName(), "--> btnImageName0:" + btnImageName0);

		// A name of "0" has no drawable, so unused slots get id 0; their buttons are hidden just
		// below.
		int btnImageId0 = getResources().getIdentifier(btnImageName0,
				"drawable", getPackageName());
		int btnImageId1 = getResources().getIdentifier(btnImageName1,
				"drawable", getPackageName());
		int btnImageId2 = getResources().getIdentifier(btnImageName2,
				"drawable", getPackageName());
		int btnImageId3 = getResources().getIdentifier(btnImageName3,
				"drawable", getPackageName());
		int btnImageId4 = getResources().getIdentifier(btnImageName4,
				"drawable", getPackageName());
		int btnImageId5 = getResources().getIdentifier(btnImageName5,
				"drawable", getPackageName());
		int btnImageId6 = getResources().getIdentifier(btnImageName6,
				"drawable", getPackageName());
		int btnImageId7 = getResources().getIdentifier(btnImageName7,
				"drawable", getPackageName());
		int btnImageId8 = getResources().getIdentifier(btnImageName8,
				"drawable", getPackageName());

		img00stop.setImageResource(btnImageId0);
		img01.setImageResource(btnImageId1);
		img02.setImageResource(btnImageId2);
		img03.setImageResource(btnImageId3);
		img04.setImageResource(btnImageId4);
		img05.setImageResource(btnImageId5);
		img06.setImageResource(btnImageId6);
		img07.setImageResource(btnImageId7);
		img08.setImageResource(btnImageId8);

		// Lets show the imgStop button:
		img00stop.setEnabled(false);
		// Disabled so the large image only displays and does not react to taps.
		img00stop.setVisibility(View.VISIBLE);

		// And remove unnecesssary buttons!
		ocultarBotonesInnecesarios();

		// Select the first element, so it starts blinking
		imgSeleccionada = 1;
		// Slot 0 starts selected and blinking, matching the captions set below.
		float myAlfa = 0.5f;
		blinkButtonFadeIn(img01, myAlfa);

		// ---------------------------------------------------------------
		// Load message into TextView:
		// ---------------------------------------------------------------

		// Reference text view
		TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
		TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);

		// Select and use 0 element of the message array
		imgComment1.setText(smallMessageFinalSequenceArray.get(0));
		imgComment2.setText(messageFinalSequenceArray.get(0));

        Log.d(this.getClass().getName(), "--> imageFinalSequenceArray:" + imageFinalSequenceArray);        
        Log.d(this.getClass().getName(), "--> messageFinalSequenceArray:" + messageFinalSequenceArray);    
        // end of loadFinalImages()
	}

	// =================================================================================================
	// ocultarBotonesInnecesarios - Hides the buttons whose image name is "0"
	// =================================================================================================
	private void ocultarBotonesInnecesarios() {
		// Hides each button whose slot still holds "0"; it never shows buttons, so
		// removeImgAnimations must run first when they should reappear.
		ImageButton img01 = (ImageButton) findViewById(R.id.img01);
		ImageButton img02 = (ImageButton) findViewById(R.id.img02);
		ImageButton img03 = (ImageButton) findViewById(R.id.img03);
		ImageButton img04 = (ImageButton) findViewById(R.id.img04);
		ImageButton img05 = (ImageButton) findViewById(R.id.img05);
		ImageButton img06 = (ImageButton) findViewById(R.id.img06);
		ImageButton img07 = (ImageButton) findViewById(R.id.img07);
		ImageButton img08 = (ImageButton) findViewById(R.id.img08);

		if (imageFinalSequenceArray.get(0).equals("0")) {
			img01.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(1).equals("0")) {
			img02.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(2).equals("0")) {
			img03.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(3).equals("0")) {
			img04.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(4).equals("0")) {
			img05.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(5).equals("0")) {
			img06.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(6).equals("0")) {
			img07.setVisibility(View.INVISIBLE);
		}
		if (imageFinalSequenceArray.get(7).equals("0")) {
			img08.setVisibility(View.INVISIBLE);
		}
	}

	// =================================================================================================
	// unhighlightImages - Currently does nothing
	// =================================================================================================
	public void unhighlightImages() {
	}

	// =================================================================================================
	// removeImgAnimations - This method removes the little animations from imgButtons and makes them visible
	// =================================================================================================
	public void removeImgAnimations() {

		// Reference the 8 image buttons
		ImageButton img01, img02, img03, img04, img05, img06, img07, img08;
		// Clears every blink and makes all eight buttons visible, blank ones included.
		img01 = (ImageButton) findViewById(R.id.img01);
		img02 = (ImageButton) findViewById(R.id.img02);
		img03 = (ImageButton) findViewById(R.id.img03);
		img04 = (ImageButton) findViewById(R.id.img04);
		img05 = (ImageButton) findViewById(R.id.img05);
		img06 = (ImageButton) findViewById(R.id.img06);
		img07 = (ImageButton) findViewById(R.id.img07);
		img08 = (ImageButton) findViewById(R.id.img08);

		// clearAnimation: removes any animation on the view
		img01.clearAnimation();
		img02.clearAnimation();
		img03.clearAnimation();
		img04.clearAnimation();
		img05.clearAnimation();
		img06.clearAnimation();
		img07.clearAnimation();
		img08.clearAnimation();

		// Make all the buttons visible again
		img01.setVisibility(View.VISIBLE);
		img02.setVisibility(View.VISIBLE);
		img03.setVisibility(View.VISIBLE);
		img04.setVisibility(View.VISIBLE);
		img05.setVisibility(View.VISIBLE);
		img06.setVisibility(View.VISIBLE);
		img07.setVisibility(View.VISIBLE);
		img08.setVisibility(View.VISIBLE);

	}

	// ==========================================================
	// blinkButtonFadeIn - Simple animation to highlight the next available image
	// ==========================================================
	private void blinkButtonFadeIn(ImageButton item, float beginAlpha) {
		// Create an animation instance:
		Animation fadeIn = new AlphaAnimation(1, beginAlpha);

		// Configure the animation on the next loading item:
		fadeIn.setInterpolator(new DecelerateInterpolator());
		// Blinks between full alpha and beginAlpha, 500 ms each way, forever; every caller passes
		// 0.5.
		fadeIn.setDuration(500);
		fadeIn.setRepeatCount(Animation.INFINITE);
		fadeIn.setRepeatMode(Animation.REVERSE);

		AnimationSet animationD = new AnimationSet(false);
		animationD.addAnimation(fadeIn);
		// Show button blinking animation
		item.setAnimation(animationD);
	}

	/**
	 * Unlocks story 2 on this screen: global state 1 makes btnStartClick start play and the tips
	 * and invitation buttons open their story content, and the buy image is replaced by btn_start.
	 * The free flag is cleared here as well as in the callers.
	 */
	private void setStory002() {

		// Reference to globals variables
		Globals g = Globals.getInstance();

		Log.d(this.getClass().getName(), "--> setStory002");

		// Change global status for the story
		g.setGlobalActiveStoryState(1);
		// Change global info for free Story 2
		g.setFreeStory2(false);

		// Access the "START" button
		ImageButton btnStart;
		// We ask the android system for the actual image name and the package
		// name of the XML
		String btnStartName;

		btnStart = (ImageButton) findViewById(R.id.btnStart);
		btnStartName = "btn_start";
		int btnStartId = getResources().getIdentifier(btnStartName,
				"drawable", getPackageName());

		btnStart.setImageResource(btnStartId);

		// We remove the ads
		removeAdBanner();
		removeInterstitial();

	}


	/**
	 * Same unlock for story 3.
	 */
	private void setStory003() {
		// Reference to globals variables
		Globals g = Globals.getInstance();

		Log.d(this.getClass().getName(), "--> setStory003");

		// Change global status for the story
		g.setGlobalActiveStoryState(1);

		// Change global info for free Story 3
		g.setFreeStory3(false);

		// Access the "START" button
		ImageButton btnStart;
		// We ask the android system for the actual image name and the package
		// name of the XML
		String btnStartName;

		btnStart = (ImageButton) findViewById(R.id.btnStart);
		btnStartName = "btn_start";
		int btnStartId = getResources().getIdentifier(btnStartName,
				"drawable", getPackageName());

		btnStart.setImageResource(btnStartId);

		// We remove the ads
		removeAdBanner();
		removeInterstitial();
	}

	/**
	 * Same unlock for story 4.
	 */
	private void setStory004() {
		// Reference to globals variables
		Globals g = Globals.getInstance();

		Log.d(this.getClass().getName(), "--> setStory004");

		// Change global status for the story
		g.setGlobalActiveStoryState(1);

		// Change global info for free Story 4
		g.setFreeStory4(false);

		// Access the "START" button
		ImageButton btnStart;
		// We ask the android system for the actual image name and the package
		// name of the XML
		String btnStartName;

		btnStart = (ImageButton) findViewById(R.id.btnStart);
		btnStartName = "btn_start";
		int btnStartId = getResources().getIdentifier(btnStartName,
				"drawable", getPackageName());

		btnStart.setImageResource(btnStartId);

		// We remove the ads
		removeAdBanner();
		removeInterstitial();
	}

	/**
	 * Same unlock for story 5.
	 */
	private void setStory005() {

		// Reference to globals variables
		Globals g = Globals.getInstance();

		Log.d(this.getClass().getName(), "--> setStory005");

		// Change global status for the story
		g.setGlobalActiveStoryState(1);

		// Change global info for free Story 5
		g.setFreeStory5(false);

		// Access the "START" button
		ImageButton btnStart;
		// We ask the android system for the actual image name and the package
		// name of the XML
		String btnStartName;

		btnStart = (ImageButton) findViewById(R.id.btnStart);
		btnStartName = "btn_start";
		int btnStartId = getResources().getIdentifier(btnStartName,
				"drawable", getPackageName());

		btnStart.setImageResource(btnStartId);

		// We remove the ads
		removeAdBanner();
		removeInterstitial();
	}

	/**
	 * Same unlock for story 6.
	 */
	private void setStory006() {
		// Reference to globals variables
		Globals g = Globals.getInstance();

		Log.d(this.getClass().getName(), "--> setStory006");

		// Change global status for the story
		g.setGlobalActiveStoryState(1);

		// Change global info for free Story 6
		g.setFreeStory6(false);

		// Access the "START" button
		ImageButton btnStart;
		// We ask the android system for the actual image name and the package
		// name of the XML
		String btnStartName;

		btnStart = (ImageButton) findViewById(R.id.btnStart);
		btnStartName = "btn_start";
		int btnStartId = getResources().getIdentifier(btnStartName,
				"drawable", getPackageName());

		btnStart.setImageResource(btnStartId);

		// We remove the ads
		removeAdBanner();
		removeInterstitial();
	}

	// =================================================================================================
	// Swipe feature:
	// =================================================================================================

	private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

		/**
		 * Each page change hides the swipe hint and updates chapter, bullets and header buttons
		 * for the new page.
		 */
		@Override
		public void onPageSelected(int position) {

			hideTxtSwipe();
			changeBullets(position);
		}
	}

}
