package com.zaldatia.six;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.zaldatia.stories.R;

/**
 * Game screen for one story. It shows the current chapter, opens the tip, story and invitation
 * dialogs, and builds the title and excerpt used for the email.
 */
public class GameActivity extends Activity{
	
	/**
	 * Story number as text, "1" to "6". Every lookup compares it with equals, so it must be set
	 * before any of them runs.
	 */
	String selectedStory;
	/**
	 * Chapter 1 to 4. It starts at 1, so the first lookups show chapter 1.
	 */
	int capituloSeleccionado = 1;
	/**
	 * Filled by seleccionarTitulo for the current story and chapter.
	 */
	String emailStoryTitle;
	/**
	 * Filled by seleccionarContenido with a plain-text excerpt ending in "...".
	 */
	String emailStoryContent;
	int chapterClicked;
	
	
	//Funcion para actualizar la tarjeta 6
	
	private void actualizarTarjeta6() {
		
		// findViewById returns null unless the current content view contains this id, so this
		// needs the game layout to be set first.
		ImageButton btnCard_6_Text = (ImageButton) findViewById(R.id.btnCard6Text);
		
		// selectedStory must not be null, because equals is called on it. A story outside "1" to
		// "6" or a chapter outside 1 to 4 leaves the image the button already shows.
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
			// The header is inflated with a null root because the dialog supplies the parent; this
			// is why InflateParams is suppressed.
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        li.inflate(R.layout.alert_tipclick, null);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_tipclick, null);
	        
	        
	     	 // The font is loaded from assets on every call; the file must exist under assets or
	     	 // createFromAsset throws.
	     	 Typeface tipClickFont = Typeface.createFromAsset(getAssets(),"Roboto-Condensed.ttf");
	    	 TextView tipClickText = (TextView)body.findViewById(R.id.alertTipClickContent);
	    	 tipClickText.setTypeface(tipClickFont);

	         
	        builder.setView(body);
			
			// Incluir los botones
			String dismiss = getResources().getString(R.string.tips_back);
			// Boton para cerrar la alerta
			builder.setNegativeButton(dismiss, new DialogInterface.OnClickListener() {
			
				public void onClick(DialogInterface dialog, int which) {
					// cancel, not dismiss, so a cancel listener would also run; none is set on
					// this dialog.
					dialog.cancel();
		    
				}});


			// Mostrar la Alert
			AlertDialog alert = builder.create(); 
			// Sets the same body again on the created dialog, this time with zero spacing, so the
			// layout is drawn without the default margins.
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	}
	
	//Funcion para abrir la vista de historias
	
	@SuppressLint("InflateParams")
	private void openAlertView2() {
			
	
			
			// Creamos un constructor de alertas
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			// Incorporamos un titulo personalizado al alert
			View titlebar = this.getLayoutInflater().inflate(R.layout.alert_storyclick_header, null);			
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        li.inflate(R.layout.alert_storyclick, null);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_storyclick, null);
	
	        
	     	
	        
	        
	     	 // Same font asset as the tip dialog; it is loaded again on each call.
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
			// Overrides the builder's view with zero spacing, the same as in the tip dialog.
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	
	}

	
	/**
	 * Walks the view tree depth first. Each child is unbound before removeAllViews detaches it,
	 * because after removal getChildAt can no longer reach it.
	 */
	private void unbindDrawables(View view) {
	    if (view.getBackground() != null) {
	      // A background drawable keeps its view as a callback; clearing it stops the drawable
	      // from holding the view after the screen is gone.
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
	 * Relaunches this screen with the same Intent, so it gets the same extras. The instance state
	 * of the finished activity is not carried over.
	 */
	private void action_restart_code() {

   		// Reset before finish so this instance does not keep the last chapter clicked.
   		chapterClicked = 0;
   		this.finish();

	    startActivity(this.getIntent());
   		
	}

	/**
	 * Both calls only ask the runtime to collect garbage; the VM may ignore them, and they free
	 * nothing that is still referenced.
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
			builder.setCustomTitle(titlebar);
			
			// Incorporamos una vista personalizada	
	 		//Leer el XML relacionado con el layout
	        LayoutInflater li =LayoutInflater.from(this);
	        li.inflate(R.layout.alert_invitationclick, null);
	        // Incluir el body
	        View body = li.inflate(R.layout.alert_invitationclick, null);
	
	        
	     	
	        
	        
	     	 // Loaded again on each call; the asset must exist, as in the other dialogs.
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
			// Zero spacing around the body, the same as the other two dialogs.
			alert.setView(body, 0, 0, 0, 0);         //Vista sin margenes alrededor
			alert.show();
	}



	
	
	//Seleccionamos el titulo del capitulo actual de la historia
	
	private void seleccionarTitulo() {
		
		// An unknown story or chapter leaves the title empty, and the empty title is stored in
		// emailStoryTitle.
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
		
		// Stays empty unless selectedStory is "1" to "6" and the chapter is 1 to 4. An empty
		// string then makes the substring below throw.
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
		// Stripping the HTML after appending keeps the "..." in the result, and leaves the email
		// text without markup.
		emailStoryContent = Html.fromHtml(emailStoryContent).toString();

	}
	
	
	
	//Definir la funcion para mostrar u ocultar el boton de consejo en cada capitulo
	
	private void seleccionarStoryAdvice() {
		
		//Inicializar Advice Button
		ImageButton btnStoryAdvice = (ImageButton)findViewById(R.id.storyAdvice);
		
		
		// Visibility per story and chapter. Stories 1, 2 and 6 hide the advice button only in
		// chapter 1. Stories 3 and 4 hide it in chapters 1 and 4. Story 5 hides it only in chapter
		// 2. Any other story or chapter keeps the visibility the button already has.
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
	
	




}
