import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

public class wpappletTest {
  // Baselines of the seven figure rows, as reset and advance lay them out.
  private static final int ROWS[]={75,89,103,131,145,159,187};
  private final wpapplet LG=new wpapplet(550,255);

  private BufferedImage shot() {
    BufferedImage b=new BufferedImage(550,255,BufferedImage.TYPE_INT_RGB); LG.paint(b.getGraphics()); return b;
  }

  private boolean drawn(BufferedImage b,int x0,int x1,int y) { // any lit pixel in the text band of a row
    for (int x=10+x0;x<10+x1;x++) for (int v=15+y-10;v<15+y+3;v++) if ((b.getRGB(x,v)&0xffffff)!=0) return true;
    return false;
  }

  private void figuresShow() throws Exception {
    Field f=wpapplet.class.getDeclaredField("nw"); f.setAccessible(true); int nw=f.getInt(LG);
    BufferedImage b=shot();
    for (int y : ROWS) {
      assertTrue("name at "+y, drawn(b,10,nw,y)); assertTrue("value at "+y, drawn(b,nw,190,y));
    }
  }

  @Test public void showsTheChartAndTheLiveFigures() throws Exception {
    for (int n=0;n<100&&(shot().getRGB(10+195,15+5)&0xffffff)!=0x0000a0;n++) Thread.sleep(50);
    assertEquals(0x0000a0, shot().getRGB(10+195,15+5)&0xffffff);
    Thread.sleep(200); figuresShow();
  }

  @Test public void redrawsEveryFigureAfterANewRadial() throws Exception {
    Thread.sleep(500);
    Method m=wpapplet.class.getDeclaredMethod("reset"); m.setAccessible(true); m.invoke(LG);
    Thread.sleep(300); figuresShow();
  }
}
