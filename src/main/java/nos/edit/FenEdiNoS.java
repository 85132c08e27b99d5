package nos.edit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import nos.run.edit.FenAideLancement;

/**
 * Fenêtre principale : son contenu est un bureau qui tient les fenêtres internes.
 */
public class FenEdiNoS extends JFrame {
	private static final long serialVersionUID = 1L;
	private JDesktopPane bureau = new JDesktopPane();

	public FenEdiNoS() {
		super("Éditeur");
		setContentPane(bureau);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(900, 650);
	}

	public JMenuBar menuBarEdinos() {
		return new JMenuBar();
	}

	/** Menu commun à la fenêtre principale et à ses fenêtres internes. */
	public JMenu menuBase() {
		JMenu menu = new JMenu("Fichier");
		JMenuItem menuItem = new JMenuItem("Aide au paramétrage du lancement");
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				FenAideLancement fen = new FenAideLancement();
				bureau.add(fen);
				fen.setVisible(true);
				try {
					fen.setSelected(true);
				} catch (PropertyVetoException ex) {
				}
			}
		});
		menu.add(menuItem);
		return menu;
	}

	/** Remet la barre de menus par défaut de la fenêtre principale. */
	public void setMenuBar() {
		JMenuBar menuBar = menuBarEdinos();
		menuBar.add(menuBase());
		setJMenuBar(menuBar);
		validate();
		repaint();
	}
}
