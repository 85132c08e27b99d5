package nos.utils;

import java.awt.Toolkit;

import javax.swing.JInternalFrame;

/**
 * Outils communs aux fenêtres.
 */
public class ToolNos {

	/** Modificateur des raccourcis de menu de la plate-forme (Ctrl, ou Cmd sur Mac). */
	public static int renvoieModifiers() {
		return Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
	}

	/** Ferme la fenêtre interne donnée. */
	public static void fermeFen(JInternalFrame fen) {
		fen.dispose();
	}
}
