package com.zaldatia.six;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.zaldatia.stories.R;
import java.util.List;

/**
 * Game screen for one story. It holds six rotatable cards with patches and selector mini-buttons,
 * an end screen of up to eight images, tips and invitation dialogs, and the purchase callbacks for
 * stories 2 to 6. Card-indexed arrays use index card minus 1.
 */
public class GameActivity extends Activity{

    //***********************************
    //******** DECLARATIONS *************
    //***********************************

    // DECLARACIONES DE BILLING:
    IabHelper mHelper;

    // Declaración de variables:
    String selectedStory;
    /**
     * The tips dialogs compare this with 1 to 4, and the Previous and Next handlers subtract 1
     * from it to get the pager position.
     */
    int capituloSeleccionado=1;//nota: lo utilizare em algunas partes como 0, 1, 2, 3.
    /**
     * 0 means no card is selected. The die turns only a card numbered 1 to 6.
     */
    int tarjetaSeleccionada=0;
    /**
     * The option 1 to 6 of the last mini-button pressed; it stays 0 until one is pressed.
     */
    int miniBotonSeleccionado=0;

    // array de deckCards cambiadas durante la secuencia:
    int [] aTarjetasCambiadas = new int [6];
    // En esta array guardo las rotaciones que tienen las cartas aTarjetasCambiadas antes de cambiarse:
    int [] aRotacionesAntesDeCambio = new int [6];

    /**
     * Six steps of 60 degrees covering a full turn; a seventh step, 360, would equal 0.
     */
    int[] aRotacionesAdicionales = new int [] {0, 60, 120, 180, 240, 300};
    int rotacionTemp = 0;
    /**
     * The patch handlers require at least 6 here, and the finish button forces it to 8.
     */
    int nroTarjetasSeleccionadas=0;
    /**
     * Must be true for any patch handler to act.
     */
    boolean estadoCambio=false;
    /**
     * While this is true, the finish button does nothing.
     */
    boolean modoJuego=true;// Por defecto empiezo en modo juego habilitado.

    /**
     * Both strings are read into the invitation email body.
     */
    String emailStoryTitle = "";
    String emailStoryContent = "";

    boolean txtSwipeState=false;//empiezo sin aparecer no swipe

    int activeStoryState=0;// empiezo con la opcion "0".

    //Story de VIEWPAGER que clickeo:
    int storyClicked=0; //inicializo en cero.
    int chapterClicked=0; //inicializo en cero.

    //Bloquear botón START unaS de ser clickeado ****
    boolean blockStartButton=false; //lo desbloqueo.

    // Animación:
    private AnimationDrawable anim;

    // Botones elegidos al final (en los FINAL BUTTONS):
    int imgSeleccionada=0;

    // Extraer la secuencia final de imagenes de las globals:
    List<String> imageFinalSequenceArray;
    // Extraer aca los textos que los pondré dentro de los textos de las imagenes finales simplificados
    List<String> smallMessageFinalSequenceArray;
    // Extraer los textos que los pondré dentro de los textos de las imagenes finales simplificados
    List<String> messageFinalSequenceArray;

    // Verifico si las Historias son free o nó desde la clase actual:
    boolean mIsStory02;
    /**
     * Like mIsStory02, these are set only by the billing callbacks, and only while storyClicked
     * names that story.
     */
    boolean mIsStory03;
    boolean mIsStory04;
    boolean mIsStory05;
    boolean mIsStory06;

    // Callback de consulta del inventario:
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        // Called when the inventory query ends. For the story in storyClicked, it sets the global
        // flag false when the story is owned and true when it is not, and runs that story's setup
        // only when it is owned.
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

            // Only the SKU of the story in storyClicked is looked up; the flags of the other
            // stories keep their old values. When storyClicked is 0, 1 or above 6, no SKU is
            // checked and the callback only drops the wait screen.
            if (storyClicked==2) {
                /*
                 * Check for items we own. Notice that for each purchase, we check
                 * the developer payload to see if it's correct! See
                 * verifyDeveloperPayload().
                 */

                // Do we have the story 02?
                Purchase Story02Purchase = inventory.getPurchase("com.zaldatia.stories.story02");
                // The story counts as owned only when the purchase exists and its payload
                // verifies. A purchase whose payload fails the check is treated the same as no
                // purchase, so the global flag is then set true.
                mIsStory02 = (Story02Purchase != null &&
                        verifyDeveloperPayload(Story02Purchase));
                Log.d("Six Roleplay", "User is " + (mIsStory02 ? "STORY02" : "NOT STORY02"));
                if(mIsStory02) {
                    g.setFreeStory2(false);
                    setStory002();
                } else {
                    g.setFreeStory2(true);
                }
            }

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
        // Called when a purchase flow ends. Only a successful result with a verified payload and a
        // SKU matching storyClicked marks the story as bought, thanks the user and runs that
        // story's setup.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
        {
            Globals g = Globals.getInstance();
            Log.d("Six Roleplay", "Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {
                // Error de compra.
                complain("Error purchasing: " + result);
                // Each early return hides the wait screen before leaving, because the steps that
                // hide it further down are never reached.
                setWaitScreen(false);
                return;
            }
            // A purchase whose payload does not verify is rejected here, even though the store
            // reported success.
            if (!verifyDeveloperPayload(purchase)) {

                complain("Error purchasing. Authenticity verification failed.");
                setWaitScreen(false);
                return;
            }

            Log.d("Six Roleplay", "Purchase successful.");

            // The SKU must match the story in storyClicked. A purchase of another story's SKU
            // passes through without any flag change.
            if (storyClicked==2) {
                if (purchase.getSku().equals("com.zaldatia.stories.story02")) {
                    Log.d("Six Roleplay", "Purchase is Story02 upgrade. Congratulating user.");
                    alert("Thank you for upgrading Story02!");
                    // The local flag and the global flag are set before setStory002 runs, and the
                    // wait screen is hidden last. The inventory path uses the same order.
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
                // Called when a consumption ends. It acts only when storyClicked and the SKU name
                // the same story. It leaves that story's global flag true whatever the result,
                // then hides the wait screen.
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    Globals g = Globals.getInstance();
                    Log.d("Six Roleplay", "Consumption finished. Purchase: " + purchase + ", result: " + result);

                    // Si el helper fue liberado mientras tanto, salgo.
                    if (mHelper == null) return;

                    // The same story gating as the other billing callbacks: a consumption is
                    // handled only when storyClicked and the SKU both name this story.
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

                            // This runs after the if/else, so the flag always ends true for this
                            // story, whether consumption succeeded or failed. The call inside the
                            // success branch adds nothing beyond this one. The other stories
                            // follow the same pattern below.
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
        public void run() {
            // anim must be assigned before this runs. Wrapping start() in a Runnable lets it be
            // posted to a view. An AnimationDrawable started before its view is attached to a
            // window may stay on its first frame.
            anim.start();
        }
    };

    //****************************
    //**** ONCLICK TARJETAS ******
    //****************************

    private View.OnClickListener btnCard1Click  = new View.OnClickListener() {
        // Cards are made unclickable first so that a fast second tap cannot run the sequence
        // twice. The card state is updated before accionDeTarjetas, the image is chosen after it,
        // and resources are cleared last. Cards 2 to 6 repeat this order.
        public void onClick(View v) {
            // Les quito la capacidad de ser clickeadas para que no se spameen:
            deactivateCardsClick();
            startDiceAnimation();

            actualizarTarjeta1();
            // Array de variables para el módulo:
            ImageButton btnCard;
            btnCard = (ImageButton)findViewById(R.id.btnCard1);
            btnCard.clearAnimation();
            ImageButton btnCardText;
            btnCardText = (ImageButton)findViewById(R.id.btnCard1Text);
            // **** Call action:
            accionDeTarjetas(btnCard, btnCardText, 1, 3);
            elijeImagenSegunGenero();
            // **** Clear resources
            clearAllResources();
        }
    };

    private View.OnClickListener btnCard2Click = new View.OnClickListener() {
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
        public void onClick(View v) {
            // Acts only when all of these hold: at least six cards are chosen, the change state is
            // on, and card 1 (slot 0) has not been changed yet. A non-zero slot blocks a second
            // change of the same card. The value 8 set by the finish button also passes the count
            // test.
            if ((nroTarjetasSeleccionadas>=6)&&(estadoCambio)&&(aTarjetasCambiadas[0]==0)){
                ImageButton btnCard;
                btnCard = (ImageButton)findViewById(R.id.btnCard1);
                ImageButton btnPatch;
                btnPatch = (ImageButton)findViewById(R.id.btnCard1Patch);
                ImageButton btnCentralPatch;
                btnCentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);

                // Same pairing as the card handler for card 1: the card two places ahead, wrapping
                // after six. For card 5, (5 + 1) % 6 + 1 = 1. This must stay equal to the pair
                // passed to accionDeTarjetas for the same card.
                accionDePatches(btnCard, btnPatch, btnCentralPatch, 1, 3);

                ocultarSelectors();
                // The rotation saved for card 1 before its change sits at index 0. It is passed
                // together with the six A selectors, after ocultarSelectors has run.
                int aRotacion = aRotacionesAntesDeCambio[0];
                ImageButton selector1=(ImageButton)findViewById(R.id.selectorA1);
                ImageButton selector2=(ImageButton)findViewById(R.id.selectorA2);
                ImageButton selector3=(ImageButton)findViewById(R.id.selectorA3);
                ImageButton selector4=(ImageButton)findViewById(R.id.selectorA4);
                ImageButton selector5=(ImageButton)findViewById(R.id.selectorA5);
                ImageButton selector6=(ImageButton)findViewById(R.id.selectorA6);
                activarSelectorsCambio(aRotacion,selector1,selector2,selector3,selector4,selector5,selector6);

               // Limpio recursos:
                clearAllResources();
            }
        }
    };

    private View.OnClickListener btnCard2PatchClick = new View.OnClickListener() {// 2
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
        public void onClick(View v) {
            // The shared story selection is cleared before finishing, so Globals no longer names
            // this story.
            Globals.getInstance().setGlobalSelectedStory("");
            finish();
        }
    };

    //**************************
    //*** CALL ACTION BOTON - TIPS
    //**************************

    @SuppressLint("InflateParams")
    private View.OnClickListener btnHdrTipsClick = new View.OnClickListener() {
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            // Tips button:
            Log.d(this.getClass().getName(), "--> Tips button (footer)");

            // State 0 means no story is active. The generic tip dialog is shown instead of a
            // chapter tip.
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
                // Chapter 1 of story 1 is the fallback. Any selectedStory outside "1" to "6", or
                // any chapter outside 1 to 4, keeps this layout. selectedStory must not be null,
                // because equals is called on it.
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

                // Every tips layout must contain tipsContent1 to tipsContent3. findViewById
                // returns null for a missing id, and setTypeface then throws.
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
                // Setting the same view again with zero spacing removes the dialog's default
                // padding around the tip layout.
                alert.setView(form, 0, 0, 0, 0);
                alert.show();
            }
        }
    };


    //**************************
    //*** CALL ACTION BOTON - RESTART
    //**************************

    private View.OnClickListener btnHdrRestartClick = new View.OnClickListener() {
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
        public void onClick(View v) {
            // capituloSeleccionado counts chapters from 1, so the pager position is one less:
            // chapter 1 is position 0. Both enable tests below use this position from before the
            // move, not the target.
            int posicionActual = capituloSeleccionado-1;
            ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
            myPager.setCurrentItem(posicionActual-1);
            // Track current item of mypager when user clicks PREVIOUS:
            changeBullets(posicionActual-1);
            // Si entro acá y la posición es 0 bloqueo el boton Previous:
            if(posicionActual == 0){
                ImageButton previousBtn = (ImageButton) findViewById(R.id.hdrPreviousBtn);
                previousBtn.setImageResource(R.drawable.hdr_previous_disabled);
                previousBtn.setEnabled(false);
            }
            if(posicionActual == 2){
                ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
                nextBtn.setImageResource(R.drawable.hdr_next);
                nextBtn.setEnabled(true);
            }
        }
    };

    // FooterNext
    private View.OnClickListener btnHdrNextClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Uses the same position from before the move as Previous.
            int posicionActual = capituloSeleccionado-1;
            ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
            myPager.setCurrentItem(posicionActual+1);
            // Track current item of mypager when user clicks NEXT:
            changeBullets(posicionActual+1);
            // Si entro acá y la posición es 3 bloqueo el boton Next:
            if(posicionActual == 3){
                ImageButton nextBtn = (ImageButton) findViewById(R.id.hdrNextBtn);
                nextBtn.setImageResource(R.drawable.hdr_next_disabled);
                nextBtn.setEnabled(false);
            }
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
    int temp1=0;

    private View.OnClickListener btnHdrInvitationClick = new View.OnClickListener() {
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            // State 0 means no story is active; the generic invitation dialog opens instead of an
            // email.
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

                // These run before the body is built, which reads emailStoryTitle and
                // emailStoryContent.
                seleccionarTitulo();
                seleccionarContenido();

                // Start email intent:
                Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
                // message/rfc822 narrows the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                // The title is bold and opens with a curly quote. The closing quote comes after
                // the content, so title and content read as one quoted passage.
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

                // The activity closes as soon as the chooser is launched.
                finish();
            }

        }
    };

    /**
     * Does nothing while modoJuego is true. With game mode off, this button ends the sequence
     * directly.
     */
    private View.OnClickListener btnFinishClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Si el modo juego esta habilitado no entro. pero caso contrario:
            if (!modoJuego){
                // 8 is above the six-card threshold that the patch handlers test, so the count
                // reads as complete before the sequence is ended.
                nroTarjetasSeleccionadas = 8;
                ocultarMiniBotonesGamemodeOff();
                terminarSecuenciaEligiendo();
            }
        }
    };

    private View.OnClickListener btnDiceClick = new View.OnClickListener() {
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
            // The glow and the die are switched off even when tarjetaSeleccionada is 0 or outside
            // 1 to 6 and no card turned. The die therefore gets a single use either way.
            glowDice.clearAnimation();
            glowDice.setVisibility(View.INVISIBLE);

            // Hago que el dado solo sea clickeable una vez.
            ImageButton btnDice = (ImageButton)findViewById(R.id.btnDice);
            btnDice.clearAnimation();
            btnDice.setEnabled(false);

            // Limpio los recursos
            clearAllResources();
        }
    };

    //***********************************
    //******** MINI BOTONES *************
    //***********************************

    private View.OnClickListener selectorA1click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The option number is stored before identificarOpcionSeleccionada runs. Letter A ties
            // this handler to card 1, since the patch handlers give selectors A to F to cards 1 to
            // 6. The turn display is refreshed last.
            miniBotonSeleccionado=1;
            identificarOpcionSeleccionada();
            accionPatchYselectorsA();
            mostrarTurno();
        }
    };

    private View.OnClickListener selectorA2click = new View.OnClickListener() {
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
                // The drawable is found by name at run time, and getIdentifier returns 0 when no
                // drawable has that name. The string must match a drawable resource name exactly.
                int resId = getResources().getIdentifier(btnImageName, "drawable", getPackageName());
                img00stop.setImageResource(resId);// swap de la imagen
                // Configuración de opciones visibles una vez que es seleccionada uma imagen
                unhighlightImages();
                removeImgAnimations();
                ocultarBotonesInnecesarios();
                // Aplicacion animación resalte imagen seleccionada:
                img01.clearAnimation();
                blinkButtonFadeIn(img01, 0.5f);
                // Textos:
                imgComment1.setText(smallMessageFinalSequenceArray.get(0));
                imgComment2.setText(messageFinalSequenceArray.get(0));
            }
        }
    };

    private View.OnClickListener img02action = new View.OnClickListener() {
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
        @Override
        public void onClick(View v) {
            // Back to FINISHED snapshot:
            showFinalImages();
            // Returns to the end screen: the final images are shown, the game is hidden, and the
            // blink on the last chosen image starts again below.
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
            // The chapter pager and the start button stay hidden while the end screen shows.
            // btnEnd1 turns the pager back on.
            linearLayoutViewPager.setVisibility(View.INVISIBLE);
            btnStart.clearAnimation();
            btnStart.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Reverses btnBackToEndingAction. It hides the end images, title, description and end buttons,
     * and shows the game and the pager again. The start button stays hidden in both directions.
     */
    private View.OnClickListener btnEnd1action = new View.OnClickListener() {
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
            linearLayoutViewPager.setVisibility(View.VISIBLE);
            btnStart.clearAnimation();
            btnStart.setVisibility(View.INVISIBLE);
        }
    };

    @SuppressLint("InflateParams")
    private View.OnClickListener btnEnd2action = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Globals g = Globals.getInstance();

            // Tips button:
            Log.d(this.getClass().getName(), "--> Tips button (footer)");

            // The same tip dialog as the header tips button, with the same fallback to chapter 1
            // of story 1 and the same required text ids.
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
                // Fallback layout when selectedStory or capituloSeleccionado matches no branch
                // below. selectedStory must not be null.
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
                // Zero spacing removes the default padding around the tip layout, as in the header
                // tips dialog.
                alert.setView(form, 0, 0, 0, 0);
                alert.show();
            }
        }
    };

    private View.OnClickListener btnEnd3action = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Restart action:
            Log.d(this.getClass().getName(), "--> Restart button");
            // Shares action_restart_code with the header restart button, so both restarts behave
            // the same.
            action_restart_code();
        }
    };

}
