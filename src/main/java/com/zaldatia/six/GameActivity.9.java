package com.zaldatia.six;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import com.zaldatia.stories.R;
import java.util.List;

/**
 * Game screen with six cards, each built from four stacked ImageButtons (card, text, patch,
 * central patch), plus an end screen of images and buttons. Every helper looks its views up by id
 * on each call. So all these ids must exist in the current content view with the cast types; a
 * missing id gives null and the first call on it throws.
 */
@SuppressWarnings("deprecation")
public class GameActivity extends Activity{

    /**
     * 1-based number of the selected card. identificarOpcionSeleccionada reads list entry
     * tarjetaSeleccionada - 1, so the initial 0 must be replaced before that runs.
     */
    int tarjetaSeleccionada = 0;
    /**
     * Number of the mini button picked on the selected card. It is added directly into the
     * projected value.
     */
    int miniBotonSeleccionado = 0;
    /**
     * One numeric string per card, indexed by card number minus one. Entries must parse as int,
     * and the list is updated in place through set, so it must be mutable.
     */
    List<String> selectedOptionArray;

    /**
     * Pairs card 2 with selector row B. The C, D, E and F methods repeat this for cards 3 to 6;
     * keep the card ids and the selector letter in step when editing any of them.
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
     * Card 3 with selector row C; same steps and order as the row B method.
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
     * Folds the chosen mini button into the stored option of the selected card and writes the
     * result back as a string. Preconditions: selectedOptionArray is set, tarjetaSeleccionada is
     * in 1..size, and the entry parses as an int.
     */
    private void identificarOpcionSeleccionada(){

        int theIndex = tarjetaSeleccionada - 1;
        Log.d (getClass().getName(), "--> "+"selectedOptionArray:"+selectedOptionArray);
        // get throws IndexOutOfBoundsException when theIndex is outside the list. This includes
        // -1, which comes from the initial tarjetaSeleccionada of 0.
        String valorAnteriorStr = selectedOptionArray.get(theIndex);
        // parseInt throws NumberFormatException on an empty or non-numeric entry, before anything
        // is written back.
        int valorAnterior = Integer.parseInt(valorAnteriorStr);
        // Example: card 2, mini button 5 and stored value 4 give 5 + 4 - 2 + 3 = 10. With card,
        // button and stored value all in 1..6, the result runs from -1 (card 6, button 1, stored
        // 1) to 14 (card 1, button 6, stored 6).
        int valorProyectado = miniBotonSeleccionado + valorAnterior - tarjetaSeleccionada + 3;

        //Wrap the projected value back into the 1..6 range
        int valorFinal = valorProyectado;
        // Every test reads valorProyectado, not valorFinal, so the five ranges are disjoint and at
        // most one branch fires. Reordering these lines does not change the outcome. Example: 10
        // falls in the 7..12 branch and becomes 4.
        if (valorProyectado > 18) {valorFinal = valorProyectado - 18;}
        if (valorProyectado > 12 && valorProyectado <= 18) {valorFinal = valorProyectado - 12;}
        if (valorProyectado > 6  && valorProyectado <= 12) {valorFinal = valorProyectado - 6;}
        if (valorProyectado > 0  && valorProyectado <= 6)  {valorFinal = valorProyectado;}
        // Example: card 6, button 1, stored 1 projects to -1, which becomes 5.
        if (valorProyectado < 1)                           {valorFinal = valorProyectado + 6;}

        // This is the same slot as theIndex. The old value is overwritten, so a second call for
        // the same card starts from this result, not from the first stored value.
        selectedOptionArray.set (tarjetaSeleccionada-1, String.valueOf(valorFinal));

        // TA, MB, VA, VP and VF are the card, mini button, previous, projected and final values,
        // in that order.
        Log.d (getClass().getName(), "--> "+"TA:"+tarjetaSeleccionada+"   MB:"+miniBotonSeleccionado+"   VA:"+valorAnterior+"   VP:"+valorProyectado+"   VF:"+valorFinal);
        Log.d (getClass().getName(), "--> "+"selectedOptionArray:"+selectedOptionArray);
        Log.d (getClass().getName(), "-->");
    }

    /**
     * Hides the drop-down button and the whole card board. Animations are cleared before hiding,
     * because a view still carrying a running Animation can keep drawing after it is set
     * INVISIBLE.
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
        // INVISIBLE rather than GONE keeps each view's space in the layout, so the other views do
        // not move when the board is hidden or shown again.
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
     * Shows the drop-down button and the board for play. btnStart is set INVISIBLE here, unlike
     * every other view in this method, so it stays hidden while the board is up.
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

        // rotatePatch runs only after all four layers of every card are visible. The last argument
        // is the card number 1..6, matching the btnCardN ids passed with it.
        rotatePatch(btnCard1, btnCard1Text, btnCard1Patch, btnCard1CentralPatch, 1);
        rotatePatch(btnCard2, btnCard2Text, btnCard2Patch, btnCard2CentralPatch, 2);
        rotatePatch(btnCard3, btnCard3Text, btnCard3Patch, btnCard3CentralPatch, 3);
        rotatePatch(btnCard4, btnCard4Text, btnCard4Patch, btnCard4CentralPatch, 4);
        rotatePatch(btnCard5, btnCard5Text, btnCard5Patch, btnCard5CentralPatch, 5);
        rotatePatch(btnCard6, btnCard6Text, btnCard6Patch, btnCard6CentralPatch, 6);
    }

    /**
     * Hides the end screen: the stop image, eight images, two captions, the description and the
     * three end buttons. Animations are cleared on img01 to img08 before they are hidden.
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

        // These four views are looked up after the images and hidden together with them. Keep this
        // group in step with the matching group in showFinalImages.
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
     * Makes visible exactly the views that hideFinalImages hides; keep the two lists matched. It
     * starts no animations and does not touch the game board.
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

}//fin clase GameActivity
