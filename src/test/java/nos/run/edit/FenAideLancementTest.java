/*
 * Drives the editor through its menus on the Swing thread to check the launch-settings help
 * window. The window should open inside the main window's desktop and install its own menu bar
 * while selected. Closing or deselecting it should restore the one-menu default bar. Each test
 * starts the editor with Edi.main and disposes its window afterwards, and every check runs through
 * surEdt so its assertion failures reach JUnit.
 */
package nos.run.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import nos.edit.FenEdiNoS;
import nos.obj.Edi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FenAideLancementTest {

	private FenEdiNoS fen;

	@Before
	public void lance() throws Exception {
		Edi.main(new String[0]);
		// invokeAndWait queues behind the task main just posted, so nos() is already set when this
		// runs.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				fen = (FenEdiNoS) Edi.nos().fen();
			}
		});
	}

	@After
	public void ferme() {
		fen.dispose();
	}

	@Test
	public void leMenuOuvreLAideEtFermerLaFenetreLaFerme() throws Throwable {
		final FenAideLancement aide = ouvreAide();
		surEdt(new Etape() {
			public void fait() throws Exception {
				assertEquals(fen.getContentPane(), aide.getParent());
				Document doc = trouve(aide, JEditorPane.class).getDocument();
				assertTrue(doc.getText(0, doc.getLength()).startsWith("Aide au paramétrage du lancement"));
				// The help window's bar is expected to carry an "Aide" menu at index 1, and
				// clicking its first item must close the window and bring back the default bar.
				assertEquals("Aide", fen.getJMenuBar().getMenu(1).getText());
				fen.getJMenuBar().getMenu(1).getItem(0).doClick();
				assertFalse(aide.isVisible());
				assertEquals(null, aide.getParent());
				assertEquals(1, fen.getJMenuBar().getMenuCount());
			}
		});
	}

	@Test
	public void laBarreSuitLActivationEtLeBoutonDeFermetureLaFerme() throws Throwable {
		final FenAideLancement aide = ouvreAide();
		surEdt(new Etape() {
			public void fait() throws Exception {
				JMenuBar barreAide = fen.getJMenuBar();
				aide.setSelected(false);
				assertEquals(1, fen.getJMenuBar().getMenuCount());
				aide.setSelected(true);
				assertEquals(barreAide, fen.getJMenuBar());
				aide.doDefaultCloseAction();
				assertTrue(aide.isClosed());
				assertEquals(null, aide.getParent());
				assertEquals(1, fen.getJMenuBar().getMenuCount());
			}
		});
	}

	private FenAideLancement ouvreAide() throws Throwable {
		surEdt(new Etape() {
			public void fait() {
				// Menu 0 of the default bar is the shared Fichier menu from menuBase, whose first
				// item adds a new help window to the desktop.
				fen.getJMenuBar().getMenu(0).getItem(0).doClick();
			}
		});
		// Runs off the event thread after invokeAndWait has returned; gives null if no help window
		// was added.
		return trouve(fen.getContentPane(), FenAideLancement.class);
	}

	private interface Etape {
		void fait() throws Exception;
	}

	/** Fait l'étape sur le fil Swing et en renvoie l'échec au test. */
	private static void surEdt(final Etape etape) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						etape.fait();
					} catch (Exception e) {
						// Checked exceptions cannot leave run(), so they are wrapped here; an
						// AssertionError passes this catch untouched.
						throw new RuntimeException(e);
					}
				}
			});
		} catch (InvocationTargetException e) {
			// invokeAndWait wraps whatever escaped run(); rethrowing the cause makes an
			// AssertionError count as a test failure.
			throw e.getCause();
		}
	}

	/**
	 * Depth-first search giving the first component of the requested type, checking each child
	 * before its descendants; null if none.
	 */
	private static <T> T trouve(Container c, Class<T> type) {
		for (Component f : c.getComponents()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
			T t = f instanceof Container ? trouve((Container) f, type) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}
}
