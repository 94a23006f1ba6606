import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class wpapplet extends JPanel implements Runnable {
  private final Color TFC=Color.white;
  private final Font font=new Font("Dialog",Font.PLAIN,12);
  private FontMetrics fm;
  private BufferedImage I=null; private Graphics2D gi=null;
  private final String Names[]={"WAYPOINT ENCOUNTER","","Waypoint Name","","Selected Radial",
    "Aircraft Bearing","Radial Deviation","","Station Bearing","Steering Offset","Required Heading","","Distance"};
  private final String Zeros[]={"","0","00","000"};
  /**
   * OldVal holds the rounded value each slot shows; reset sets it to -1, which no value rounds to,
   * so the next ShowNum for each slot draws.
   */
  private int XE, YE, SelRad=-44,XM=190,fh,fa,nw,vw,NY,VY,vy,X=520,Y=200,OldVal[]={999,999,999,999,999,999,999};
  private long tf=50,t;
  private Thread T;
  private aircraft ac; private waypoint wp; private wpencpg en; private wpcolour ca;

  public wpapplet(int XX,int YY) {
    XE=XX; YE=YY; setBounds(0,0,XE,YE); setLayout(null); I=new BufferedImage(X,Y,BufferedImage.TYPE_INT_RGB);
    gi=I.createGraphics(); gi.setColor(Color.black); gi.fillRect(0,0,X,Y);
    ac=new aircraft(); wp=new waypoint(); en=new wpencpg(); ca=new wpcolour();
    // The line height and ascent are fixed at 14 and 10, not measured from the font.
    fm=getFontMetrics(font); fh=14; fa=10;
    // VY=5+4*14=61; ShowNum adds fh before drawing, so the first value lands at 75, level with
    // "Selected Radial".
    nw=fm.stringWidth(Names[10])+20; vw=fm.stringWidth("000+"); NY=5; VY=NY+3*fh+fh;
    T=new Thread(this); T.start(); t=System.currentTimeMillis()+tf;
  }

  private synchronized void reset() {
    // *** wpencpg has selected a new radial, routine plots the station centred representation
    int x,x0,y;
    Color c;
    gi.setColor(Color.black); gi.fillRect(0,0,XM,ca.YH); gi.setFont(font); gi.setColor(Color.white); y=NY;
    for (int n=0;n<OldVal.length;n++) OldVal[n]=-1;
    for (int n=0;n<Names.length;n++) {
      gi.drawString(Names[n],10,y=y+fh);
      if (n==2) gi.drawString(wp.N,nw,y);
    }
    // Runs of equal colour in a row are drawn as one line, and rows are flipped so chart y
    // increases upward.
    for (y=0;y<ca.YH;y++) {
      c=ca.C[x0=0][y];
      for (x=1;x<ca.XW;x++)
        if (c!=ca.C[x][y]) {
          gi.setColor(c); gi.drawLine(XM+x0,ca.YH-y-1,XM+x-1,ca.YH-y-1); c=ca.C[x0=x][y];
        }
      gi.setColor(c); gi.drawLine(XM+x0,ca.YH-y-1,XM+x-1,ca.YH-y-1);
    }
    repaint();
  }

  public synchronized void paint(Graphics g) {
    g.drawImage(I,10,15,null);
  }

  void ShowNum(Graphics G,double a,int n) { // a scrap of code common to all 7 numbers on the figure.
    int i,j; String s,t;
    // Slots 0-5 hold radians and are shown in degrees; slot 6 is distance and is shown
    // unconverted.
    if (n<6) a*=en.DegRad; t="+";
    if (a<0) {
      t="-"; a=-a;
    }
    i=(int)a;
    // Rounds the magnitude half-up, with the sign written as a suffix, so -2.6 shows as "003-".
    if (a-i>0.5) i++;
    vy=vy+fh;
    // Only a changed value is erased and redrawn.
    if (i!=OldVal[n]) {
      OldVal[n]=i;
      // Pads to three digits; longer numbers get no padding.
      s=String.valueOf(i); j=3-s.length();
      if (j<0) j=0; gi.setColor(Color.black); gi.fillRect(nw,vy-fa,vw,fh);
      gi.setColor(Color.white); s=Zeros[j]+s+t; gi.drawString(s,nw,vy);
    }
  }

  synchronized void advance() {
    // *** routine plots aircraft position on station centred chart and updates figures unless new radial or out of range
    int x,y;
    // The same vertical flip as reset, shifted right by XM to the chart area.
    x=(int)(ac.x+XM); y=(int)(ca.YH-ac.y); gi.setColor(ca.ATC); gi.drawLine(x,y,x,y); vy=VY; gi.setFont(font);
    ShowNum(gi,en.OSR,0); ShowNum(gi,en.tBrg,1); ShowNum(gi,en.RadDev,2); vy=vy+fh;
    ShowNum(gi,en.rBrg,3); ShowNum(gi,en.StrOff,4); ShowNum(gi,en.ReqHdg,5); vy=vy+fh;
    // Distance shows negative while approaching and positive after passing.
    double d=en.Dst; if (en.approach) d=-d; ShowNum(gi,d,6);
    repaint();
  }

  /**
   * SelRad starts at -44, so the first radial is 0, then 44, 88 and so on; 352+44 wraps to 36.
   */
  public void run() { while (true) { if (en.outofRange(ac,wp)) { SelRad=SelRad+44; if (SelRad>359) SelRad=SelRad-360;
    en.SetRadial(ac,wp,SelRad); ca.InitC(ac,wp,en.OSR); reset(); } else ca.PlotPosn(ac);
      // Aims for one frame every tf=50 ms but always sleeps at least 5 ms.
      advance(); long dt=t-System.currentTimeMillis(); if (dt<5) dt=5;
      try { Thread.sleep(dt); } catch(InterruptedException v) {} t=System.currentTimeMillis()+tf; } }
}
