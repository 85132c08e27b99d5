/*
 * main, through the Swing event thread, builds the main window, stores it where nos() reads it,
 * then installs its menu bar and shows it; nos() gives null until that queued task has run.
 */
package nos.obj;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import nos.edit.FenEdiNoS;

/**
 * L'éditeur en cours d'exécution, qui tient la fenêtre principale.
 */
public class Edi {

	private static Edi nos;
	private JFrame fen;

	private Edi(JFrame fen) {
		this.fen = fen;
	}

	public static Edi nos() {
		return nos;
	}

	public JFrame fen() {
		return fen;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				FenEdiNoS fen = new FenEdiNoS();
				nos = new Edi(fen);
				fen.setMenuBar();
				fen.setVisible(true);
			}
		});
	}
}
