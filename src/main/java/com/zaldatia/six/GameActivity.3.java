package com.zaldatia.six;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.Purchase;
import com.zaldatia.stories.R;

public class GameActivity extends Activity  {
	
	int capituloSeleccionado=1;
	String selectedStory;

	boolean txtSwipeState;
	
	int tarjetaSeleccionada = 0;	
	int factorRotacion = 0;
	int [] aTarjetasSeleccionadas = new int[6];
	int [] aTarjetasCambiadas = new int[6];
	int [] aRotacionesAntesDeCambio = new int[6];
	
	private AnimationDrawable anim;
	
	Runnable run;
	
	// In-app billing helper
	IabHelper mHelper; 
	
	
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
	     super.onDestroy();

	    Log.d("Six Roleplay", "Destroying helper.");
	    if (mHelper != null) {
	        mHelper.dispose();
	        mHelper = null;
	    }
	    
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

	   
      void complain(String message) {
       Log.e("Six Roleplay", "**** Six Roleplay Error: " + message);
       alert("Error: " + message);
      }

      void alert(String message) {
       AlertDialog.Builder bld = new AlertDialog.Builder(this);
       bld.setMessage(message);
       bld.setNeutralButton("OK", null);
       Log.d("Six Roleplay", "Showing alert dialog: " + message);
       bld.create().show();
      }
      

      private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  		@Override
  		public void onPageSelected(int position) {
  			hideTxtSwipe();
  			changeBullets(position);
  			}
  		
  }     

      
      private void hideTxtSwipe(){
    	  if (txtSwipeState != true){
    		ImageButton txtSwipe = (ImageButton) findViewById(R.id.txtSwipe);
  	        
  	        fadeOutButtonAnimationNoRepeat(txtSwipe, 0.0f, 1200);
  	         
  	  		txtSwipeState = true;
  		}
      }  
  
  private void fadeOutButtonAnimationNoRepeat(ImageButton item, float minAlpha, int duration){
	  
	  AlphaAnimation fadeOut = new AlphaAnimation(1.0f, minAlpha);
	  fadeOut.setInterpolator(new AccelerateInterpolator());

	  fadeOut.setDuration(duration);
	  fadeOut.setFillAfter(true);
	  item.startAnimation(fadeOut);
	  
  }
  
  
  private void animateGlowCasino() {
		
	    ImageButton glowCasino = (ImageButton) findViewById(R.id.glowCasino);	
	    glowCasino.setVisibility(View.VISIBLE);
  	    Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_repeat);
  	    glowCasino.startAnimation(myFadeInAnimation);

	}
  
  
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
  
  
  private void queHistoria() {
	  
	  Globals g = Globals.getInstance();
	  selectedStory = g.getGlobalSelectedStory();
	  
  }
  
  
  private void pagerViewStory(){
	//select Story
		
		MyPagerAdapter adapter = new MyPagerAdapter();
		ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
		
		myPager.setAdapter(adapter);
		myPager.setCurrentItem(0);
		myPager.setOnPageChangeListener(new MyPageChangeListener());
		
	}
  
  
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
	  
      int screenLayout = getResources().getConfiguration().screenLayout;
      int screenLayout1 = getResources().getConfiguration().screenLayout;
      int screenLayout2 = getResources().getConfiguration().screenLayout;
      int screenLayout3 = getResources().getConfiguration().screenLayout;
      
  }
  
  private void startDiceAnimation(){
	  
	  ImageButton img = (ImageButton)findViewById(R.id.btnDice); 
	  anim = (AnimationDrawable)img.getDrawable();
	  img.post(run);
	  
  }
  
  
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
  
  private void accionDePatches(ImageButton btnCard, ImageButton btnPatch, ImageButton btnCentralPatch, int tSeleccionada, int fRotacion) {
	  
					tarjetaSeleccionada = tSeleccionada;
					factorRotacion = fRotacion;				
					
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
					
					animarPatchesCambio();
					
					rotatePatch(btnCard1, btnCardText1, btnPatch1, btnCentralPatch1, 1);
										
					rotatePatch(btnCard2, btnCardText2, btnPatch2, btnCentralPatch2, 2);
					
					rotatePatch(btnCard3, btnCardText3, btnPatch3, btnCentralPatch3, 3);
					
					rotatePatch(btnCard4, btnCardText4, btnPatch4, btnCentralPatch4, 4);
					
					rotatePatch(btnCard5, btnCardText5, btnPatch5, btnCentralPatch5, 5);
					
					rotatePatch(btnCard6, btnCardText6, btnPatch6, btnCentralPatch6, 6);
										
					btnPatch.clearAnimation();
					btnPatch.setVisibility(View.INVISIBLE);
					
					btnCentralPatch.clearAnimation();
					btnCentralPatch.setVisibility(View.INVISIBLE);
	  
  }
	  
	  
	  private void activarSelectorsCambio(int aRotacion, ImageButton selector1, ImageButton selector2,ImageButton selector3, ImageButton selector4, ImageButton selector5, ImageButton selector6) {
		
		int r = aRotacion;
		
		// Shows the four selectors that face the current rotation of the card
		if (r == 0 || r == 360 || r == -360 || r == -720){	        
				
			mostrarMiniBotones(selector1, selector2, selector3, selector4);
		}
		
		if (r == 60 || r == 400 || r == - 300 || r == - 660){
		  
		  mostrarMiniBotones(selector2, selector3, selector4, selector5);
		}
		
		if (r == 120 || r == 460 || r == -240 || r == -600){
		  
		  mostrarMiniBotones(selector3, selector4, selector5, selector6);
		}
		
		if (r == 180 || r == 520 || r == -180 || r == -540){
		  
		  mostrarMiniBotones(selector4, selector5, selector6, selector1);
		}
		
		if (r == 240 || r == 580 || r == -120 || r == -480){
		  
		  mostrarMiniBotones(selector5, selector6, selector1, selector2);
		}
		
		if (r == 300 || r == 640 || r == - 60 || r == -420){
		  
		  mostrarMiniBotones(selector6, selector1, selector2, selector3);
		}
		    
	  }
		  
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
  
}
