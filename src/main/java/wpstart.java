/*
 * Opens a fixed-size window holding one wpapplet panel, which starts its own simulation thread.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class wpstart extends JFrame {
  private int XE=550,YE=255; private wpapplet LG;

  public wpstart() {
    super("Air Navigation Waypoint Encounter Demonstrator"); setDefaultCloseOperation(EXIT_ON_CLOSE);
    setPreferredSize(new Dimension(XE,YE)); setBounds(0,0,XE,YE); setBackground(Color.black);
    LG=new wpapplet(XE,YE); getContentPane().add(LG); pack(); setVisible(true);
  }

  public static void main(String[] a) {
    try {
      // invokeAndWait builds the frame on the Swing event thread, and main waits until that
      // finishes.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          new wpstart();
        }
      });
    }
    catch (Exception ee) {
      System.out.println("Couldn't create Swing GUI.");
    }
  }
}
