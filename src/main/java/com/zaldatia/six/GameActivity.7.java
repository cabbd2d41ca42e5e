package com.zaldatia.six;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zaldatia.stories.R;
import java.util.List;
import java.util.Random;

public class GameActivity extends Activity  {

    /**
     * Final rotation in degrees per card, indexed by tarjetaSeleccionada - 1.
     */
    int[] aRotacionesAntesDeCambio = new int[6];
    /**
     * Compared against 6 to start the change phase and against 8 to end the story.
     */
    int nroTarjetasSeleccionadas;
    boolean estadoCambio;
    private void rotarTarjeta(final ImageButton btnCard, ImageButton btnCardText, ImageButton btnCardPatch, ImageButton btnCardCentralPatch) {

        randInt = new Random().nextInt(6) + 1;
        // Angle is (factorRotacion - (randInt - 1)) * 60, one sixth of a turn per step. With
        // factorRotacion 0, a roll of 1 stays at 0 degrees and a 3 turns to -120. Line 183 repeats
        // this formula, so change both together.
        RotateAnimation rAnimText = new RotateAnimation(0, (-(randInt - 1) + factorRotacion) * 60, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnimText.setDuration(800);
        rAnimText.setInterpolator(new DecelerateInterpolator());
        rAnimText.setFillAfter(true);

        rAnimText.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation a) {
            }

            // Called when the animation has finished
            public void onAnimationEnd(Animation a) {
                // For each card, a 5 and a 6 show the same first three selectors and differ only
                // in the fourth one passed.
                if (tarjetaSeleccionada == 1) {
                    ImageButton selectorA1 = (ImageButton) findViewById(R.id.selectorA1);
                    ImageButton selectorA2 = (ImageButton) findViewById(R.id.selectorA2);
                    ImageButton selectorA3 = (ImageButton) findViewById(R.id.selectorA3);
                    ImageButton selectorA5 = (ImageButton) findViewById(R.id.selectorA5);
                    ImageButton selectorA6 = (ImageButton) findViewById(R.id.selectorA6);
                    // randInt is read from the field when the animation ends, not captured at roll
                    // time. So it must not be rerolled during the 800 ms.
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
                // Rolls 1 to 4 end the turn with no choice. 5 and 6 instead wait for a selector to
                // be picked.
                if (randInt == 1 || randInt == 2 || randInt == 3 || randInt == 4) {
                    mostrarTurno();
                    terminarSecuenciaSinElegir();
                }

                // Runs after every result, including 5 and 6.
                clearAllResources();
            }

            public void onAnimationRepeat(Animation a) {
            }
        });
        // All four layers share one animation object, so they turn as one and the listener is
        // attached to the same instance.
        btnCard.startAnimation(rAnimText);
        btnCardText.startAnimation(rAnimText);
        btnCardPatch.startAnimation(rAnimText);
        btnCardCentralPatch.startAnimation(rAnimText);
        ImageButton btnDice = (ImageButton) findViewById(R.id.glowDice);
        btnDice.setVisibility(View.INVISIBLE);
        ImageButton btnDiceStop = (ImageButton) findViewById(R.id.btnDiceStop);
        btnDiceStop.setVisibility(View.VISIBLE);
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
        if (randInt == 5) {
            btnDiceStop.setImageResource(R.drawable.dice5);
            btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
            // On 5 or 6 the patch must be cleared before hiding. A view with a running animation
            // still draws while INVISIBLE.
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

    private void terminarSecuenciaSinElegir() {

        // Stores the angle the card was just turned to, so animarPatchesFinal can put the patch
        // back at it. Slots of cards never rolled stay at 0.
        aRotacionesAntesDeCambio[tarjetaSeleccionada - 1] = (-(randInt - 1) + factorRotacion) * 60;

        activateCardsClick();
        validarInicioDelCambio();
    }

    private void terminarSecuenciaEligiendo() {


        // Below 8 selections play continues, and only when modoJuego is set. At 8 or more the
        // story ends whatever the mode.
        if (nroTarjetasSeleccionadas < 8) {
            if (modoJuego) {
                ImageView turnView = (ImageView) findViewById(R.id.btnTurnChange);
                turnView.setVisibility(View.VISIBLE);

                activateCardsClick();
                validarInicioDelCambio();
            }
        } else {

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
            // Animations are cleared before hiding for the same reason as in rotarTarjeta.
            // Clearing also drops the held rotations, which animarPatchesFinal then restores.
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

            centralPatch1.setEnabled(false);
            centralPatch2.setEnabled(false);
            centralPatch3.setEnabled(false);
            centralPatch4.setEnabled(false);
            centralPatch5.setEnabled(false);
            centralPatch6.setEnabled(false);

            // The outer patches are cleared but stay visible, so the final pulse set later is the
            // only animation on them.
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
            centralLogo.setImageResource(R.drawable.story_ready);


            ImageButton changeCard = (ImageButton) findViewById(R.id.btnTurnChange);
            changeCard.setVisibility(View.INVISIBLE);
            ImageButton diceStop = (ImageButton) findViewById(R.id.btnDiceStop);
            diceStop.setVisibility(View.INVISIBLE);
            ImageButton dice = (ImageButton) findViewById(R.id.btnDice);
            dice.clearAnimation();
            dice.setVisibility(View.INVISIBLE);


            // Must run after the clearing above, or the new sets would be wiped.
            animarPatchesFinal();
            showEnding();
        }
    }


    /**
     * Swaps the board pager for the ending screen. The pager is made INVISIBLE, not GONE, so it
     * keeps its space.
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
        loadFinalImages();

        linearLayoutViewPager.setVisibility(View.INVISIBLE);

    }





    private void validarInicioDelCambio() {
        // Fires only on exactly 6, so the change phase starts once as the count passes through 6,
        // not on every later selection.
        if (nroTarjetasSeleccionadas == 6) {
            estadoCambio = true;
            animarPatchesCambio();
            activateAllPatches();


        }


    }

    private void animarPatchesFinal() {
        final ImageButton patch1 = (ImageButton) findViewById(R.id.btnCard1Patch);
        final ImageButton patch2 = (ImageButton) findViewById(R.id.btnCard2Patch);
        final ImageButton patch3 = (ImageButton) findViewById(R.id.btnCard3Patch);
        final ImageButton patch4 = (ImageButton) findViewById(R.id.btnCard4Patch);
        final ImageButton patch5 = (ImageButton) findViewById(R.id.btnCard5Patch);
        final ImageButton patch6 = (ImageButton) findViewById(R.id.btnCard6Patch);

        // One instance is shared by three sets. The same holds for fadeOut.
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

        // From and to angles match and the duration is 0, so with fillAfter this only holds the
        // patch at its stored angle. Without it the patch would show unrotated, because
        // terminarSecuenciaEligiendo cleared its earlier rotation.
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

        // Passing false lets each child keep its own interpolator. Patches alternate fadeIn and
        // fadeOut, so neighbouring patches pulse out of phase between 0.8 and 1.0 alpha.
        AnimationSet animationA = new AnimationSet(false);
        animationA.addAnimation(rAnimPatch1);
        animationA.addAnimation(fadeIn);
        // setAnimation attaches the set without starting it at once, unlike startAnimation in
        // rotarTarjeta.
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
    List<String> selectedOptionArray;
    /**
     * 1 to 6 once a card is chosen. 0 means none, and indexing with it fails.
     */
    int tarjetaSeleccionada = 0;
    int factorRotacion = 0;
    boolean modoJuego;
    int randInt = 0;
}
