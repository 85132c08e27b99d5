package nos.run.edit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.rtf.RTFEditorKit;

import nos.edit.FenEdiNoS;
import nos.obj.Edi;
import nos.utils.ToolNos;

/**
 * Internal frame that shows the launch-settings help as read-only RTF. While it is active, it puts
 * its own menu bar on the main window.
 */
public class FenAideLancement extends JInternalFrame implements InternalFrameListener {

	private JMenuBar menuBar;

	public FenAideLancement() {
		// The four flags make the frame resizable, closable, maximizable and iconifiable.
		super("Aide au paramétrage du lancement", true, true, true, true);
		addInternalFrameListener(this);
		getContentPane().setLayout (new BorderLayout());
		setBackground(Color.gray);
		
		// Création d'un JPanel avec un BorderLayout :
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());

		// création de l'éditeur et des choses nécessaires pour utiliser le rtf :
		RTFEditorKit rtf = new RTFEditorKit();
		// creation de l'editorPane
		JEditorPane editor = new JEditorPane();
		// set le type de l'editorPane
		editor.setEditorKit(rtf);
		editor.setBackground(Color.white);
		editor.setMargin(new Insets(5, 5, 5, 5));
		editor.setEditable(false);

		// Création d'un JScrollPane :
		JScrollPane scroller = new JScrollPane();
		// set la viewport
		scroller.getViewport().add(editor);

		// Ajout un ScrollPane dans le panel contenu "Center" :
		topPanel.add(scroller, BorderLayout.CENTER);
		getContentPane().add(topPanel, BorderLayout.CENTER);

		// Chargement d'un document texte rtf dans l'éditeur
		// The leading slash makes the path resolve from the classpath root, not from this
		// class's package.
		try (InputStream fi = FenAideLancement.class.getResourceAsStream("/doc/ParamLancementEdiNoS.rtf")) {
			// The text is inserted at offset 0 of the editor's own document, which the RTF kit
			// created.
			rtf.read(fi, editor.getDocument(), 0);
		} catch (FileNotFoundException e) {
			System.out.println("File not found");
		} catch (IOException e) {
			System.out.println("I/O error");
		} catch (BadLocationException e) {
		}
		installeMenus();
		pack();
	}

	private void installeMenus() {
		// This cast requires Edi.nos().fen() to be a FenEdiNoS, or it throws ClassCastException.
		FenEdiNoS ed = ((FenEdiNoS) Edi.nos().fen());
		menuBar = ed.menuBarEdinos();
		menuBar.add(ed.menuBase());
		menuBar.add(menuAide());
		// The bar is set on the main window, not on this internal frame.
		Edi.nos().fen().setJMenuBar(menuBar);
		Edi.nos().fen().setVisible(true);
	}

	private JMenu menuAide() {
		JMenu menu = new JMenu("Aide");
		JMenuItem menuItem = new JMenuItem("Fermer la fenêtre");
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, ToolNos
				.renvoieModifiers()));
		// creer le listener associé a l'item Fermer :
		ActionListener actItemFermer = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// dispose() fires internalFrameClosed, not internalFrameClosing, so this item does
				// not go through ToolNos.fermeFen.
				dispose();
			}
		};
		menuItem.addActionListener(actItemFermer);
		menu.add(menuItem);
		return menu;
	}

	/**
	 * Deactivation puts back the default bar, so the stored bar has to be set again on every
	 * activation.
	 */
	public void internalFrameActivated(InternalFrameEvent e) {
		Edi.nos().fen().setJMenuBar(menuBar);
		Edi.nos().fen().setVisible(true);
	}

	public void internalFrameClosed(InternalFrameEvent e) {
	}

	public void internalFrameClosing(InternalFrameEvent e) {
		ToolNos.fermeFen(this);
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
		((FenEdiNoS) Edi.nos().fen()).setMenuBar();
	}

	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	public void internalFrameIconified(InternalFrameEvent e) {
	}

	public void internalFrameOpened(InternalFrameEvent e) {
	}

}
