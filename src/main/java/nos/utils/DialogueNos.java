/*
 * A modal dialog that offers two text choices as radio buttons, with OK and Annuler buttons
 * supplied by a JOptionPane placed at its bottom. The caller shows it, then reads getValidatedText
 * once it has hidden itself. That value is the chosen string after OK, or null after Annuler or
 * closing the window. Closing the window is routed through the option pane's value, so every
 * outcome passes through propertyChange, which stores the result and hides the dialog. Both items
 * of its menu are disabled.
 */
package nos.utils;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

public class DialogueNos extends JDialog implements PropertyChangeListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Result read by getValidatedText; set only in propertyChange, to the selected choice on OK
	 * and to null otherwise.
	 */
	private String typedText = null;
	private JOptionPane optionPane;
	private String _btnOK = "OK";
	private String _btnAnnuler = "Annuler";
	/**
	 * Kept as a field so propertyChange can read the selected button's action command.
	 */
	final ButtonGroup group ;

	public DialogueNos(Frame aFrame, String choix1, String choix2) {
		super(aFrame, true);
		int numButtons = 2;
		JRadioButton[] radioButtons = new JRadioButton[numButtons];
		group	= new ButtonGroup();

		setTitle("Question");

		String msgString1 = " Choisissez une réponse :";

		JLabel label1 = new JLabel(msgString1);
		getContentPane().add(label1,BorderLayout.NORTH);


		radioButtons[0] = new JRadioButton("<html>Choix 1: <font color=blue>" + choix1 +"</font></html>");
		// The action command is the bare choice string, so the result is choix1 or choix2 without
		// the HTML markup of the label.
		radioButtons[0].setActionCommand(choix1);
		radioButtons[1] = new JRadioButton("<html>Choix 2: <font color=green>" + choix2 +"</font></html>");
		radioButtons[1].setActionCommand(choix2);

		for (int i = 0; i < numButtons; i++) {
			group.add(radioButtons[i]);
		}
		//Select the first button by default.
		radioButtons[0].setSelected(true);

		//Lay out the buttons from top to bottom.
		//vertical.
		 
		JPanel box = new JPanel();
		JLabel label= new JLabel(" ");
		box.setLayout(new BoxLayout(box, BoxLayout.PAGE_AXIS));
		box.add(label);
		for (int i = 0; i < numButtons; i++) {
			box.add(radioButtons[i]);
		}

		JPanel pane = new JPanel(new BorderLayout());
		pane.add(box, BorderLayout.CENTER);
		getContentPane().add(pane,BorderLayout.CENTER);

		Object[] options = { _btnOK, _btnAnnuler };

		// The options are plain strings, so getValue returns the clicked string and propertyChange
		// recognises OK with equals on _btnOK.
		optionPane = new JOptionPane(
				null, JOptionPane.PLAIN_MESSAGE,
				JOptionPane.OK_CANCEL_OPTION, null, options, options[0]);
		getContentPane().add(optionPane,BorderLayout.SOUTH);

		// Closing must not bypass propertyChange: windowClosing sets the value to -1, which is not
		// _btnOK and is handled like Annuler.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				/*
				 * Instead of directly closing the window, we're going to change
				 * the JOptionPane's value property.
				 */
				optionPane.setValue(new Integer(-1));
			}
		});

		optionPane.addPropertyChangeListener(this);
		installeMenus();
	}

	private void installeMenus() {
		JMenuBar menuBar = new JMenuBar();
		//Build Menu
		menuBar.add(menuDialogue());
		setJMenuBar(menuBar);
	}
	
	 public JMenu menuDialogue(){
		 JMenu menu = new JMenu("Dialogue");
		 
		 JMenuItem menuItem;
		 menuItem = new JMenuItem("Voir la Situation");
		 menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				 ToolNos.renvoieModifiers()));
		 menuItem.setEnabled(false);
		 menu.add(menuItem);
			
			menuItem = new JMenuItem("Visualise la Mémoire de travail");
			menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M,
					ToolNos.renvoieModifiers()));
			menuItem.setEnabled(false);
			menuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				}
			});
			menu.add(menuItem);
		 
		 return menu;
	 }

	/**
	 * Ok this is easy; we return null if the user panicked and closed the
	 * dialog without entering anything.
	 */
	public String getValidatedText() {
		return typedText;
	}

	/** This method reacts to state changes in the option pane. */
	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();

		// The isVisible check ignores value changes fired while the dialog is hidden.
		if (isVisible() && (e.getSource() == optionPane)
				&& (JOptionPane.VALUE_PROPERTY.equals(prop) 
						|| JOptionPane.INPUT_VALUE_PROPERTY.equals(prop))) {
			Object value = optionPane.getValue();

			if (value == JOptionPane.UNINITIALIZED_VALUE) {
				//ignore reset
				return;
			}

			if (_btnOK.equals(value)) {
				typedText = group.getSelection().getActionCommand();
				clearAndHide();
			} else {
				// user closed dialog or clicked cancel
				typedText = null;
				clearAndHide();
			}
		}
	}
	
	public void clearAndHide() {
		// The dialog is modal, so hiding it returns control to the caller waiting in
		// setVisible(true).
		this.setVisible(false);
	}
}
