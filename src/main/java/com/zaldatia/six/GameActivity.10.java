package com.zaldatia.six;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.zaldatia.stories.R;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the end-of-chapter screen. Three parallel lists hold one slot per button: a small
 * caption, a full message and a drawable name, so index k of each list belongs to button k+1.
 */
public class GameActivity extends Activity {

	/**
	 * storyClicked is expected in 1..6 (mapped to A..F). chapterClicked is zero-based, since one
	 * is added to it when building resource names.
	 */
	int storyClicked, chapterClicked, imgSeleccionada;
	/**
	 * These lists are written with set(), never add(). They must already hold at least as many
	 * entries as the slots written, and at least 8, because indices 0..7 are read afterwards.
	 */
	List<String> smallMessageFinalSequenceArray;
	List<String> messageFinalSequenceArray;
	List<String> imageFinalSequenceArray;
	List<String> selectedOptionArray;

/**
 * Dumps the three slot lists between the build steps below.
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

	    Log.d(this.getClass().getName(), "--> loadFinalImages");
showLogs();

		// Hide stuff and show the final view with the big final image at the
		// top to complete the story
		hideGameInterface();
		// The final view is switched in before any content is looked up. A missing resource below
		// therefore throws with that view already showing.
		showFinalImages();

		// Find the story clicked by the user
		String storyLetter = "";
		// For example, storyClicked 1 and chapterClicked 0 give the prefix "A1". Any storyClicked
		// outside 1..6 leaves the letter empty, so every key starts with the chapter number alone.
		String storyChapter = String.valueOf((chapterClicked + 1));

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

		// Each step starts writing at the slot where the previous step stopped. Steps 1 to 6 fill
		// reqCount + (0 or 1) + wearCount + 3 slots in total, and that sum must not exceed the
		// list sizes.
		int array1Index = 0;
		// For example, with prefix "A1" this looks up the string named "A1REQ01".
		String reqItem = String.valueOf((storyLetter + storyChapter + "REQ01"));
		int reqIdentifier = getResources().getIdentifier(reqItem, "string",
				getPackageName());
		// getIdentifier returns 0 for an unknown name and getString then throws, so every key
		// built here must exist. An empty REQ value is skipped, because splitting "" gives one
		// empty key whose lookup would fail.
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
				// set() throws IndexOutOfBoundsException if array1Index is past the list's current
				// size.
				smallMessageFinalSequenceArray.set(array1Index, reqContent);

				// Format each message (update the REQ category for big message
				// + text message)
				String req01arrayElement = reqArray.get(i);
				// Each comma-separated item is itself the name of another string resource. Any
				// spaces around the commas stay part of the name.
				String reqElementKey = req01arrayElement;
				reqIdentifier = getResources().getIdentifier(reqElementKey, "string",
						getPackageName());
				reqContent = getResources().getString(reqIdentifier);
				messageFinalSequenceArray.set(array1Index, reqContent);

				// Format each image (update the REQ category for ico element)
				String sr11 = req01arrayElement;
				// Each REQ item must be at least 4 characters long, or these substring calls throw
				// StringIndexOutOfBoundsException.
				String req01PNGa = sr11.substring(0, sr11.length() - 1);
				String reqPNGName = req01PNGa.substring(3);
				String reqPNG = "ico0d";
				imageFinalSequenceArray.set(array1Index, reqPNG);

				array1Index++;
			}
		}

		Log.d(this.getClass().getName(), "--> final2");
showLogs();
		// ////////// STEP2: LETS FORM DARE ////////////
		// The dare number is taken from selectedOptionArray, then the
		// corresponding dare entry is loaded

		String storyPrefix = String.valueOf(storyLetter + storyChapter);
		int array1Index2 = array1Index;
		// selectedOptionArray positions: 0 who, 1 whom, 2 where, 3 why, 4 wear, 5 dare. It needs
		// at least 6 entries.
		String dareNumber = selectedOptionArray.get(5);
		// The option is appended after a literal "0", so option "3" gives "A1DARE03".
		String dareItem = String.valueOf((storyPrefix + "DARE0" + dareNumber));
		reqIdentifier = getResources()
				.getIdentifier(dareItem, "string", getPackageName());
		reqContent = getResources().getString(reqIdentifier);

		// Item 0 of the DARE value is plain text used in step 6. Item 1, if present, is a resource
		// name. An empty value still splits to one element, so step 6 can read item 0. A value
		// made only of commas splits to none, and that read then throws.
		List<String> dareArray = Arrays.asList(reqContent.split(","));

		Log.d(this.getClass().getName(), "--> dareArray:" + dareArray);

		int sais = dareArray.size();

		// A dare slot is used only when a second item exists. Otherwise the wear entries start at
		// the same index.
		if (sais > 1) {
			// Format each message (update the FIND category for big message +
			// text message)
			String req01arrayElement2 = dareArray.get(1);
			String req012 = req01arrayElement2;
			reqIdentifier = getResources().getIdentifier(req012, "string",
					getPackageName());
			String reqContent2 = getResources().getString(reqIdentifier);
			messageFinalSequenceArray.set(array1Index2, reqContent2);

			// Look for R or W
			String sr12 = req01arrayElement2;
			// The item must be non-empty, or this substring throws.
			String req01PNGa = sr12.substring(0, sr12.length() - 1);
			// The first character picks the caption. Any letter other than R or W leaves this
			// slot's small message as it was.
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
			// The dare slot always gets this image, whichever caption was chosen.
			imageFinalSequenceArray.set(array1Index2, reqPNG);

			array1Index2++;

		}

Log.d(this.getClass().getName(), "--> final3");
showLogs();		

		// ////////// STEP3: LETS FORM WEAR ////////////
		// The wear number is taken from selectedOptionArray, then each
		// corresponding wear entry is loaded
		String wearPrefix = String.valueOf(storyLetter + storyChapter);
		int array1Index3 = array1Index2;
		String wearNumber = selectedOptionArray.get(4);
		String wearItem = String.valueOf((wearPrefix + "WEAR0" + wearNumber));
		reqIdentifier = getResources()
				.getIdentifier(wearItem, "string", getPackageName());
		reqContent = getResources().getString(reqIdentifier);
		// The WEAR value is split with no empty check, so it must name at least one key. An empty
		// value yields one empty key, and its lookup throws.
		List<String> wearArray = Arrays.asList(reqContent.split(","));
		int wearCount = wearArray.size();

		for (i = 0; i < wearCount; i++) {

			// Format each message (update the WEAR category for small message)
			String wearMessageKey = "MSGWEAR";
			int reqIdentifier2 = getResources().getIdentifier(wearMessageKey, "string",
					getPackageName());
			String reqContent2 = getResources().getString(reqIdentifier2);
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
			String Sr12b = wear01arrayElement;
			String wear01PNGa = Sr12b.substring(0, Sr12b.length() - 1);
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
		smallMessageFinalSequenceArray.set(array1Index4, whoWhomSmallMessage);
Log.d(this.getClass().getName(), "--> whoWhomSmallMessage:" + whoWhomSmallMessage);		

		// Caso1: Who
		String whoNumber = selectedOptionArray.get(0);
		String whomNumber = selectedOptionArray.get(1);
		String whoItem = String.valueOf((storyPrefix + "WHO0" + whoNumber));
		String whomItem = String.valueOf((storyPrefix + "WHOM0" + whomNumber));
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
		// For example, "A1" with where option "2" looks up "A1WHERE02".
		String whereItem = String.valueOf((storyPrefix + "WHERE0" + whereNumber));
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
		String whyItem = String.valueOf((storyPrefix + "WHY0" + whyNumber));
Log.d(this.getClass().getName(), "--> whyItem:" + whyItem);		
		int whyIdentifier = getResources().getIdentifier(whyItem, "string",
				getPackageName());
		String whyContent = getResources().getString(whyIdentifier);
		
		// This is the literal dare text, not a resource name. It becomes the second line of the
		// last slot.
		String dare01arrayElement1 = dareArray.get(0);
		Log.d(this.getClass().getName(), "--> dare01arrayElement1:" + dare01arrayElement1);
		String whyDareContent = whyContent + "\n" + dare01arrayElement1;
		Log.d(this.getClass().getName(), "--> whyDareContent:" + whyDareContent);
		
		messageFinalSequenceArray.set(array1Index6, whyDareContent);
		// This is the last slot written, so its index is not advanced.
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
		btnImageName0 = ((String) imageFinalSequenceArray.get(0)); // stop button
		// The stop button shows the same image as the first slot.
		btnImageName1 = ((String) imageFinalSequenceArray.get(0)); // 1st btn
		btnImageName2 = ((String) imageFinalSequenceArray.get(1)); // 2nd btn
		btnImageName3 = ((String) imageFinalSequenceArray.get(2)); // 3rd btn
		btnImageName4 = ((String) imageFinalSequenceArray.get(3)); // 4th btn
		btnImageName5 = ((String) imageFinalSequenceArray.get(4)); // 5th btn
		btnImageName6 = ((String) imageFinalSequenceArray.get(5)); // 6th btn
		btnImageName7 = ((String) imageFinalSequenceArray.get(6)); // 7th btn
		btnImageName8 = ((String) imageFinalSequenceArray.get(7)); // 8th btn

		Log.d(this.getClass().getName(), "--> btnImageName0:" + btnImageName0);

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
		// The stop button is shown but disabled, so it cannot be pressed here.
		img00stop.setVisibility(View.VISIBLE);

		// And remove unnecesssary buttons!
		ocultarBotonesInnecesarios();

		// Select the first element, so it starts blinking
		imgSeleccionada = 1;
		// The blink cycles the button's alpha between 1 and this value.
		float myAlfa = (float) 0.5;
		// This matches imgSeleccionada = 1, which is 1-based and refers to img01. Its earlier
		// animation was cleared above, so only this blink remains.
		blinkButtonFadeIn(img01, myAlfa);

		// ---------------------------------------------------------------
		// Load message into TextView:
		// ---------------------------------------------------------------

		// Reference text view
		TextView imgComment1 = (TextView) findViewById(R.id.imgComment1);
		TextView imgComment2 = (TextView) findViewById(R.id.imgComment2);

		// Select and use 0 element of the message array
		imgComment1.setText((String) smallMessageFinalSequenceArray.get(0));
		// The captions start on slot 0 to match the first highlighted button.
		imgComment2.setText((String) messageFinalSequenceArray.get(0));

        Log.d(this.getClass().getName(), "--> imageFinalSequenceArray:" + imageFinalSequenceArray);        
        Log.d(this.getClass().getName(), "--> messageFinalSequenceArray:" + messageFinalSequenceArray);    
        // end of loadFinalImages()
	}

	// =================================================================================================
	// ocultarBotonesInnecesarios - Hides the buttons whose image name is "0"
	// =================================================================================================
	private void ocultarBotonesInnecesarios() {
		ImageButton img01 = (ImageButton) findViewById(R.id.img01);
		ImageButton img02 = (ImageButton) findViewById(R.id.img02);
		ImageButton img03 = (ImageButton) findViewById(R.id.img03);
		ImageButton img04 = (ImageButton) findViewById(R.id.img04);
		ImageButton img05 = (ImageButton) findViewById(R.id.img05);
		ImageButton img06 = (ImageButton) findViewById(R.id.img06);
		ImageButton img07 = (ImageButton) findViewById(R.id.img07);
		ImageButton img08 = (ImageButton) findViewById(R.id.img08);

		// Slots not written by loadFinalImages keep whatever the list held before. Any slot whose
		// drawable name is exactly "0" hides its button, while keeping its place in the layout.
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
		// This undoes the hiding done by ocultarBotonesInnecesarios and stops any blink. All eight
		// buttons become visible regardless of their slot contents.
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
		// Each half cycle takes 500 ms, so one full dim-and-back blink takes 1 second. It repeats
		// until clearAnimation is called.
		fadeIn.setDuration(500);
		fadeIn.setRepeatCount(Animation.INFINITE);
		fadeIn.setRepeatMode(Animation.REVERSE);

		// With false, the set does not share its interpolator, so the fade keeps its own
		// DecelerateInterpolator.
		AnimationSet animationD = new AnimationSet(false);
		animationD.addAnimation(fadeIn);
		// Show button blinking animation
		item.setAnimation(animationD);
	}

	/**
	 * Marks the story as active and clears story 2's free flag in the shared Globals. It then
	 * restores the normal start button image and removes both kinds of ads. setStory003 to
	 * setStory006 do the same for their own story flag.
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
		 * Each page change hides the swipe hint and moves the bullet indicator to the new
		 * zero-based position.
		 */
		@Override
		public void onPageSelected(int position) {

			hideTxtSwipe();
			changeBullets(position);
		}
	}

} // ends GameActivity class
