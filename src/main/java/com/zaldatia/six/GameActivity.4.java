package com.zaldatia.six;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import com.zaldatia.stories.R;

/**
 * Activity holding the card selection state for one story chapter. The card text images come from
 * drawables named st<story>_ch<chapter>_ca<card>.
 */
public class  GameActivity extends Activity{
	
	 String selectedStory;
	 /**
	  * Chapters count from 1. The card update methods handle only chapters 1 to 4; any other value
	  * leaves the card images unchanged.
	  */
	 int capituloSeleccionado = 1;
	 /**
	  * Stays 0 until accionDeTarjetas stores a card number, which is 1-based.
	  */
	 int tarjetaSeleccionada = 0;
	 /**
	  * Replaced together with tarjetaSeleccionada on every selection, so both always describe the
	  * same card.
	  */
	 int factorRotacion = 0;
	 
	 /**
	  * One slot per card, indexed by card number minus one. A slot set to 1 marks a card chosen
	  * while in game mode.
	  */
	 int[] aTarjetasSeleccionadas = new int[6];
	 /**
	  * Counts game-mode calls to accionDeTarjetas.
	  */
	 int nroTarjetasSeleccionadas;
	 /**
	  * Defaults to false. Until it is set, selecting a card only changes the image, the text
	  * button and the two selection fields.
	  */
	 boolean modoJuego;
	
	/*
	 * Marks a card as selected: greys the card, shows its text button and stores the
	 * selected card and rotation factor. In game mode it also records the card and
	 * enables the dice.
	 */
	private void accionDeTarjetas(ImageButton btnCardN, ImageButton btnCardNText, int tSeleccionada, int fRotacion){
		// Every selected card gets the same grey image, whatever the story or chapter.
		btnCardN.setImageResource(R.drawable.st0_ch0_ca0_gray);
		// Cancels any animation attached to the card, so the grey image is shown without it.
		btnCardN.clearAnimation();
		btnCardNText.setVisibility(View.VISIBLE);
		// tSeleccionada and fRotacion are stored as given, with no range check at this point.
		tarjetaSeleccionada = tSeleccionada;
		factorRotacion = fRotacion;
		if(modoJuego==true){
			// tSeleccionada is 1-based: card 1 sets index 0 and card 6 sets index 5. A value
			// outside 1..6 throws ArrayIndexOutOfBoundsException here. By then the image, text
			// button and selection fields above have already changed, but the dice controls and
			// the count below have not.
			aTarjetasSeleccionadas[tSeleccionada-1]=1;
			//ACTIVA LA INTERFAZ DE LANZAMIENTO DE DADOS
			ImageButton btnTurnChange = (ImageButton) findViewById(R.id.btnTurnChange);
			// Switches the controls from changing turn to rolling. The turn-change and dice-stop
			// buttons are hidden, the glow is shown, and the dice button is enabled. Each
			// findViewById returns null if the current layout lacks that id, and the following
			// call then throws NullPointerException.
			btnTurnChange.setVisibility(View.INVISIBLE);
			ImageButton glowDice = (ImageButton) findViewById(R.id.glowDice);
			glowDice.setVisibility(View.VISIBLE);
			ImageButton btnDiceStop = (ImageButton) findViewById(R.id.btnDiceStop);
			btnDiceStop.setVisibility(View.INVISIBLE);
			ImageButton btnDice = (ImageButton) findViewById(R.id.btnDice);
			btnDice.setEnabled(true);
			// Rises by one on every game-mode call, whether or not this card's slot was already 1.
			nroTarjetasSeleccionadas++;
		}
	}
	
	
	// Sets the text image of card 1 for the selected story and chapter.
	private void actualizarTarjeta1(){
		// Example: story "2" with chapter 3 gives st2_ch3_ca1 for this card.
		ImageButton btnCard_1_Text = (ImageButton) findViewById(R.id.btnCard1Text);
		// selectedStory must be set before this runs; if it is null, the first equals throws
		// NullPointerException. Only the exact strings "1" to "6" match, so "01" or " 1" leave the
		// image unchanged.
		if(selectedStory.equals("1")){
			// The chapter checks are separate ifs, but the values are mutually exclusive, so at
			// most one image is set per call.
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
		// Same story and chapter rules as card 1. Example: story "6" with chapter 4 gives
		// st6_ch4_ca2.
		ImageButton btnCard_2_Text = (ImageButton) findViewById(R.id.btnCard2Text);
		// selectedStory must be non-null here as well; an unmatched story or chapter keeps the
		// previous image.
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
		// Same story and chapter rules as card 1. Example: story "1" with chapter 2 gives
		// st1_ch2_ca3.
		ImageButton btnCard_3_Text = (ImageButton) findViewById(R.id.btnCard3Text);
		// selectedStory must be non-null here as well; an unmatched story or chapter keeps the
		// previous image.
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
		// Same story and chapter rules as card 1. Example: story "3" with chapter 1 gives
		// st3_ch1_ca4.
		ImageButton btnCard_4_Text = (ImageButton) findViewById(R.id.btnCard4Text);
		// selectedStory must be non-null here as well; an unmatched story or chapter keeps the
		// previous image.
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
		// Same story and chapter rules as card 1. Example: story "5" with chapter 3 gives
		// st5_ch3_ca5.
		ImageButton btnCard_5_Text = (ImageButton) findViewById(R.id.btnCard5Text);
		// selectedStory must be non-null here as well; an unmatched story or chapter keeps the
		// previous image.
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

}
