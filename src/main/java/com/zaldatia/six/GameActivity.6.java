package com.zaldatia.six;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.zaldatia.stories.R;
import java.util.Random;

/**
 * Board screen: six cards around a central logo, a turn button and a dice glow. Game state lives
 * in the fields below.
 */
public class GameActivity extends Activity {

	// Variables de juego
	
	int capituloSeleccionado = 1;	
	/**
	 * 0 until a card is chosen. Valid cards are 1 to 6.
	 */
	int tarjetaSeleccionada = 0;
	int randTurno = 0; // 0 es masculino, 1 es femenino
	/**
	 * Six angles in degrees, one per slot, each 60 apart around the full circle. Index 3 is 0,
	 * index 4 is 60, index 5 is 120, and one more step wraps to 180 at index 0.
	 */
	int[] aRotacionesAntesDeCambio = new int[6];
	
	String selectedStory;
	
	/**
	 * Compared against 6 to choose between the turn image and the change image.
	 */
	int nroTarjetasSeleccionadas;
	
	private void gamemodeStart(){

		// Filled before the six card updates run so that the angles are already set when those
		// updates run.
		aRotacionesAntesDeCambio[0] = 180;
		aRotacionesAntesDeCambio[1] = -120;
		aRotacionesAntesDeCambio[2] = -60;
		aRotacionesAntesDeCambio[3] = 0;
		aRotacionesAntesDeCambio[4] = 60;
		aRotacionesAntesDeCambio[5] = 120;
				
		actualizarTarjeta1();
		actualizarTarjeta2();
		actualizarTarjeta3();
		actualizarTarjeta4();
		actualizarTarjeta5();
		actualizarTarjeta6();
		
		// The turn button is re-enabled and shows the finish image when game mode starts.
		ImageButton turn = (ImageButton) findViewById(R.id.btnTurnChange);
		turn.setImageResource(R.drawable.btn_finish);
		turn.setEnabled(true);
		
		ImageButton turnChangeGlow = (ImageButton) findViewById(R.id.btnTurnChangeGlow);
		// Made visible before the fade starts, otherwise the fade-in would run on a hidden view.
		turnChangeGlow.setVisibility(View.VISIBLE);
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
		
		// All six cards go back to the same gray image, and their text overlays are shown again
		// below.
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
		
		// Patches are reset to the empty image and enabled before the patch animation and
		// activation calls at the end.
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
		
		animarPatchesCambio();
        
		activateAllPatches();
	}
	
	// Oculta los mini botones de la tarjeta seleccionada y detiene sus animaciones
	
	protected void ocultarMiniBotonesGamemodeOff() {
		// The six ifs are exclusive, so at most one card's selectors are touched. Card 1 uses
		// selectors A, card 2 uses B, up to card 6 with F. The default of 0 matches no branch, so
		// nothing is hidden.
		if (tarjetaSeleccionada == 1) {
			ImageButton selectorA1 = (ImageButton) findViewById(R.id.selectorA1);
			ImageButton selectorA2 = (ImageButton) findViewById(R.id.selectorA2);
			ImageButton selectorA3 = (ImageButton) findViewById(R.id.selectorA3);
			ImageButton selectorA4 = (ImageButton) findViewById(R.id.selectorA4);
			ImageButton selectorA5 = (ImageButton) findViewById(R.id.selectorA5);
			ImageButton selectorA6 = (ImageButton) findViewById(R.id.selectorA6);
			// Hiding comes before clearing the animations, so the buttons are already gone when
			// their animations stop.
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
	
	/**
	 * Stops any animation running on each of the six given selectors. All six must be non-null.
	 */
	private void clearSelectorAnimations(ImageButton a1, ImageButton a2,
										 ImageButton a3, ImageButton a4, ImageButton a5, ImageButton a6) {
		a1.clearAnimation();
		a2.clearAnimation();
		a3.clearAnimation();
		a4.clearAnimation();
		a5.clearAnimation();
		a6.clearAnimation();
	}

	private void animarGlowCards() {
		ImageButton btnCard1 = (ImageButton) findViewById(R.id.btnCard1);
		ImageButton btnCard2 = (ImageButton) findViewById(R.id.btnCard2);
		ImageButton btnCard3 = (ImageButton) findViewById(R.id.btnCard3);
		ImageButton btnCard4 = (ImageButton) findViewById(R.id.btnCard4);
		ImageButton btnCard5 = (ImageButton) findViewById(R.id.btnCard5);
		ImageButton btnCard6 = (ImageButton) findViewById(R.id.btnCard6);

		// Odd cards fade in while even cards fade out, so neighbouring cards glow out of step.
		fadeInCard(btnCard1);
		fadeOutCard(btnCard2);
		fadeInCard(btnCard3);
		fadeOutCard(btnCard4);
		fadeInCard(btnCard5);
		fadeOutCard(btnCard6);
	}
	
	/**
	 * nextInt(2) returns only 0 or 1, the two values elijeImagenSegunGenero handles. The result is
	 * flipped straight away, so the first image shown is for the random pick and the field then
	 * holds the other player.
	 */
	private void decideTurno() {
		Random rand = new Random();
		randTurno = rand.nextInt(2);
		elijeImagenSegunGenero();
	}
	
	// Muestra la imagen del turno actual y alterna randTurno para el siguiente
	private void elijeImagenSegunGenero () {
		// btnTurnChange is also cast to ImageButton elsewhere; both casts hold because ImageButton
		// extends ImageView.
		ImageView turno = (ImageView) findViewById(R.id.btnTurnChange);
		switch(randTurno) {
			// Each case must flip randTurno to the other value; a missing flip would show the same
			// player every time.
			case 0: if (nroTarjetasSeleccionadas < 6) {turno.setImageResource(R.drawable.btn_his_turn);} else { turno.setImageResource(R.drawable.btn_his_change); }
			randTurno = 1;
			break;
			case 1: if (nroTarjetasSeleccionadas < 6) {turno.setImageResource(R.drawable.btn_her_turn);} else { turno.setImageResource(R.drawable.btn_her_change); }
			randTurno = 0;
			break;
		}
	}
	
	private void actualizarTarjetaCentral () {
		ImageView btnCentralLogo = (ImageView) findViewById(R.id.centralLogo);
		// selectedStory must be set before this is called, or equals throws NullPointerException.
		// Only stories "1" to "6" with chapters 1 to 4 change the logo; any other value leaves the
		// current image in place.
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
	
	private void animateGlowDice() {

		ImageButton anim = (ImageButton) findViewById(R.id.glowDice);
		// Made visible first so the repeating fade can be seen.
		anim.setVisibility(View.VISIBLE);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_repeat);
		anim.startAnimation(myFadeInAnimation); // start animation
	}

}
