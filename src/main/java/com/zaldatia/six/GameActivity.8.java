package com.zaldatia.six;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.zaldatia.stories.R;

/**
 * Game screen with six cards. Per-card arrays are indexed by card number minus one, with cards
 * numbered 1 to 6.
 */
public class GameActivity extends Activity {

	int tarjetaSeleccionada = 0;
	int factorRotacion = 0;
	int randInt = 0;
	int miniBotonSeleccionado = 0;
	/**
	 * One flag per card: 1 once the card has been changed during modoJuego, 0 otherwise.
	 */
	int[] aTarjetasCambiadas = new int[6];
	/**
	 * Last angle in degrees reached by each card, used as the starting point for the next turn and
	 * for the patch image choice.
	 */
	int[] aRotacionesAntesDeCambio = new int[6];
	int rotacionTemp;
	int nroTarjetasSeleccionadas;
	boolean estadoCambio;
	boolean modoJuego;
	
	private void animarPatchesCambio(){
		
		ImageButton btnCard1CentralPatch = (ImageButton)findViewById(R.id.btnCard1CentralPatch);
		ImageButton btnCard2CentralPatch = (ImageButton)findViewById(R.id.btnCard2CentralPatch);
		ImageButton btnCard3CentralPatch = (ImageButton)findViewById(R.id.btnCard3CentralPatch);
		ImageButton btnCard4CentralPatch = (ImageButton)findViewById(R.id.btnCard4CentralPatch);
		ImageButton btnCard5CentralPatch = (ImageButton)findViewById(R.id.btnCard5CentralPatch);
		ImageButton btnCard6CentralPatch = (ImageButton)findViewById(R.id.btnCard6CentralPatch);
		
		// Pulses between 0.8 and 0.0 opacity, 600 ms each way, with no end. animFadeOutPatch runs
		// the opposite way, so cards next to each other pulse out of step.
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
		
		// Zero duration with fillAfter snaps patch 1 to its stored angle, so it does not lose the
		// turn applied in rotarMiniBotonSeleccionado. Cards 2 to 6 below follow the same rule.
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
		
		// false: each child keeps its own interpolator instead of sharing one from the set.
		AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(rAnimPatch1);
		// 0 means the card has not been changed yet, so its central patch keeps pulsing. A changed
		// card's patch is hidden instead.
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
		
		// Outside modoJuego the card face, text and patch also take the stored angles, so every
		// part of each card stays lined up with its central patch.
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
	
	private void fadeInCard(ImageButton btnCard){
		
		// Card alpha goes between 1.0 and 0.4 without end. fadeOutCard runs the same range in
		// reverse so two cards can pulse out of step.
		Animation animFadeInCard = new AlphaAnimation(1.0f, 0.4f);
        animFadeInCard.setInterpolator(new DecelerateInterpolator()); 
        animFadeInCard.setDuration(600);
        animFadeInCard.setRepeatCount(Animation.INFINITE);
        animFadeInCard.setRepeatMode(Animation.REVERSE);
        AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(animFadeInCard);
        btnCard.setAnimation(animationA);
		
	}
	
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
	
	private void fadeInSelector(ImageButton btnSelector){
		
		// Selector alpha stays between 0.4 and 0.1 at a slower 800 ms, so selectors look fainter
		// than cards.
		Animation animFadeInSelector = new AlphaAnimation(0.4f, 0.1f);
        animFadeInSelector.setInterpolator(new DecelerateInterpolator()); 
        animFadeInSelector.setDuration(800);
        animFadeInSelector.setRepeatCount(Animation.INFINITE);
        animFadeInSelector.setRepeatMode(Animation.REVERSE);
        AnimationSet animationA = new AnimationSet(false);
		animationA.addAnimation(animFadeInSelector);
        btnSelector.setAnimation(animationA);
	
	}
	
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
	
	private void mostrarMiniBotones(ImageButton btnSelectorA1, ImageButton btnSelectorA2,
						ImageButton btnSelectorA3, ImageButton btnSelectorA4){
		
        btnSelectorA1.setVisibility(View.VISIBLE);
        btnSelectorA2.setVisibility(View.VISIBLE);
		btnSelectorA3.setVisibility(View.VISIBLE);
        btnSelectorA4.setVisibility(View.VISIBLE);
        
        // Selectors 1 and 3 start at the bright end and 2 and 4 at the faint end, so neighbours
        // alternate. Only four selectors are shown here.
        fadeInSelector(btnSelectorA1);
        fadeOutSelector(btnSelectorA2);
        fadeInSelector(btnSelectorA3);
        fadeOutSelector(btnSelectorA4);
		
	}
	
	private void rotarMiniBotonSeleccionado(ImageButton btnCard, ImageButton btnCardText, 
					ImageButton btnCardPatch, ImageButton btnCardCentralPatch){				
		
		int rotacionOrigen = 0;
		int rotacionDestino = 0;
		
		if(estadoCambio==false)
		{
			// Stored angle for the selected card is a multiple of 60, six steps per turn. Example:
			// randInt 3, factorRotacion 0 gives origin (-(3-1)+0)*60 = -120; with
			// miniBotonSeleccionado 2 the destination is -120 + (-(2-1)+0)*60 = -180.
			rotacionOrigen = (-(randInt-1)+factorRotacion)*60;
			rotacionDestino = (-(randInt-1)+factorRotacion)*60 + (-(miniBotonSeleccionado-1)+factorRotacion)*60;
			rotacionTemp = rotacionDestino;
			// tarjetaSeleccionada is 1-based and must be 1 to 6, or this index throws
			// ArrayIndexOutOfBoundsException.
			aRotacionesAntesDeCambio[tarjetaSeleccionada-1] = rotacionTemp;
		}
		
		if(estadoCambio==true)
		{
			// Change step: the turn starts from the angle saved for this card, so the new rotation
			// adds to the earlier one instead of starting again from randInt.
			rotacionOrigen = aRotacionesAntesDeCambio[tarjetaSeleccionada-1];
			rotacionDestino = aRotacionesAntesDeCambio[tarjetaSeleccionada-1] + (-(miniBotonSeleccionado-1)+factorRotacion)*60;
			// Only one correction of 360 is applied, and only when the angle passes beyond 360 or
			// -360. Exactly 360 or -360 is kept, and no value is brought back into 0..359.
			if(rotacionDestino>360){
				rotacionDestino = rotacionDestino - 360;
			}
			if(rotacionDestino<-360){
				rotacionDestino = rotacionDestino + 360;
			}
			rotacionTemp = rotacionDestino;
			aRotacionesAntesDeCambio[tarjetaSeleccionada-1] = rotacionTemp;
			// Counts only change turns made while modoJuego is true.
			if(modoJuego==true){
				nroTarjetasSeleccionadas++;
			}
		}
		
		
        // A single animation object drives all four views, so card, text, patch and central patch
        // turn as one piece.
        RotateAnimation rAnimPatch = new RotateAnimation(rotacionOrigen, rotacionDestino,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        
        rAnimPatch.setDuration(800);
        rAnimPatch.setInterpolator(new DecelerateInterpolator());
        // fillAfter keeps the views at rotacionDestino after the 800 ms ends. Without it they
        // would jump back to their layout angle.
        rAnimPatch.setFillAfter(true);
        
        rAnimPatch.setAnimationListener(new AnimationListener(){
        	
        	public void onAnimationStart(Animation animation){}
        	
        	public void onAnimationEnd(Animation animation){
        		// Runs once the turn has finished, so the image switch and the end of the sequence
        		// never happen mid-rotation.
        		clearAllResources();
        		//MANEJO EL CAMBIO DE TARJETAS
        		if(estadoCambio==true && modoJuego==true){
        			// Marks the card as changed (index tarjetaSeleccionada-1). animarPatchesCambio
        			// later hides the central patch of any card flagged 1.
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
        
        // Must follow the update of aRotacionesAntesDeCambio above, because the patch image is
        // chosen from the stored angle.
        seleccionarPatchParaSegundaInstancia(btnCardPatch);
        // Clearing cancels the rotation just started on the central patch, so it is hidden right
        // away instead of turning with the card.
        btnCardCentralPatch.clearAnimation();
        btnCardCentralPatch.setVisibility(View.INVISIBLE);
        
	}
	
	private void seleccionarPatchParaSegundaInstancia(ImageButton btnCardPatch){
		
		// The angle saved by the last rotation picks the patch image for the selected card.
		int r = aRotacionesAntesDeCambio[tarjetaSeleccionada-1];
		
		if(tarjetaSeleccionada==1){
			// The checks are separate ifs, not else-if, but no angle appears in two lists, so at
			// most one image is set. An angle found in no list leaves the current image unchanged.
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}			
		}//tarjeta 1
		
		// Each card uses the same angle groups with the image order moved by one place. The picked
		// image depends on both the card's place and its turn.
		if(tarjetaSeleccionada==2){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}
		}//tarjeta 2
		
		if(tarjetaSeleccionada==3){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}			
		}//tarjeta 3
		
		if(tarjetaSeleccionada==4){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}	
		}//tarjeta 4
		
		if(tarjetaSeleccionada==5){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}		
		}//tarjeta 5
		
		if(tarjetaSeleccionada==6){
			if(r==0 || r==360 || r==-360 || r==-720){
				btnCardPatch.setImageResource(R.drawable.empty_patch_3b);
			}if(r==60 || r==400 || r==-300 || r==-660){
				btnCardPatch.setImageResource(R.drawable.empty_patch_2b);
			}if(r==120 || r==460 || r==-240 || r==-600){
				btnCardPatch.setImageResource(R.drawable.empty_patch_1b);
			}if(r==180 || r==520 || r==-180 || r==-540){
				btnCardPatch.setImageResource(R.drawable.empty_patch_6b);
			}if(r==240 || r==580 || r==-120 || r==-480){
				btnCardPatch.setImageResource(R.drawable.empty_patch_5b);
			}if(r==300 || r==640 || r==-60 || r==-420){
				btnCardPatch.setImageResource(R.drawable.empty_patch_4b);
			}			
		}//tarjeta 6 
		
	}
	
	private void ocultarMiniBotones(ImageButton btnSelectorA1, ImageButton btnSelectorA2,
				ImageButton btnSelectorA3, ImageButton btnSelectorA4, ImageButton btnSelectorA5,
				ImageButton btnSelectorA6){
		
		// The looping alpha animations are stopped before hiding. Otherwise they would keep
		// running on views that are no longer shown.
		btnSelectorA1.clearAnimation();
        btnSelectorA2.clearAnimation();
		btnSelectorA3.clearAnimation();
        btnSelectorA4.clearAnimation();
        btnSelectorA5.clearAnimation();
        btnSelectorA6.clearAnimation();
        
        // All six selectors are hidden, including 5 and 6, which mostrarMiniBotones never shows.
        btnSelectorA1.setVisibility(View.INVISIBLE);
        btnSelectorA2.setVisibility(View.INVISIBLE);
		btnSelectorA3.setVisibility(View.INVISIBLE);
        btnSelectorA4.setVisibility(View.INVISIBLE);
        btnSelectorA5.setVisibility(View.INVISIBLE);
        btnSelectorA6.setVisibility(View.INVISIBLE);
		
	}
	
	private void mostrarTurno(){
		
		ImageView btnTurnChanger = (ImageView)findViewById(R.id.btnTurnChange);
		btnTurnChanger.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Card 1 path: turn card 1 to the chosen mini button, then hide all six selectors so no other
	 * choice can be made during the turn.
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
	

}
