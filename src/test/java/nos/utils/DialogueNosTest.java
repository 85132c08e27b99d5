/*
 * Checks the value DialogueNos gives after choice 2 is clicked and the dialog is then confirmed,
 * cancelled or closed. repond shows the dialog from a separate thread, waits until it is on
 * screen, then clicks on the Swing thread. The showing thread must end within five seconds before
 * getValidatedText is read. OK should yield the second choice's text, and the other two ways out
 * should yield null.
 */
package nos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DialogueNosTest {

	@Test
	public void choix2PuisOkDonneLeTexteDuChoix2() throws Exception {
		assertEquals("deux", repond("OK"));
	}

	@Test
	public void annulerOuFermerDonneNull() throws Exception {
		assertNull(repond("Annuler"));
		assertNull(repond(null));
	}

	/** Montre le dialogue comme un appelant, clique le choix 2 puis le bouton (null : fermeture par la barre de titre). */
	private String repond(final String bouton) throws Exception {
		// No owner; the two strings are the texts of choices 1 and 2, as the expected "deux"
		// shows.
		final DialogueNos dlg = new DialogueNos(null, "un", "deux");
		dlg.pack();
		Thread appelant = new Thread(new Runnable() {
			public void run() {
				dlg.setVisible(true);
			}
		});
		appelant.start();
		// Polls every 20 ms because the buttons can only be clicked once the dialog is showing.
		while (!dlg.isShowing()) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				bouton(dlg, "Choix 2").doClick();
				if (bouton == null) {
					dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
				} else {
					bouton(dlg, bouton).doClick();
				}
			}
		});
		appelant.join(5000);
		assertFalse(appelant.isAlive());
		dlg.dispose();
		return dlg.getValidatedText();
	}

	/**
	 * Depth-first search for the first button whose text contains the given text; null if none.
	 */
	private static AbstractButton bouton(Container c, String texte) {
		for (Component f : c.getComponents()) {
			if (f instanceof AbstractButton && ((AbstractButton) f).getText().contains(texte)) {
				return (AbstractButton) f;
			}
			AbstractButton b = f instanceof Container ? bouton((Container) f, texte) : null;
			if (b != null) {
				return b;
			}
		}
		return null;
	}
}
