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

  private void figuresShow() throws Exception { // waits up to 5 s for every name and value to be drawn
    Field f=wpapplet.class.getDeclaredField("nw"); f.setAccessible(true); int nw=f.getInt(LG); String missing="";
    for (long end=System.currentTimeMillis()+5000;System.currentTimeMillis()<end;Thread.sleep(50)) {
      BufferedImage b=shot(); missing="";
      for (int y : ROWS) {
        if (!drawn(b,10,nw,y)) missing+=" name at "+y; if (!drawn(b,nw,190,y)) missing+=" value at "+y;
      }
      if (missing.isEmpty()) return;
    }
    fail(missing);
  }

  @Test public void showsTheChartAndTheLiveFigures() throws Exception {
    figuresShow(); assertEquals(0x0000a0, shot().getRGB(10+195,15+5)&0xffffff);
  }

  @Test public void redrawsEveryFigureAfterANewRadial() throws Exception {
    figuresShow();
    Method m=wpapplet.class.getDeclaredMethod("reset"); m.setAccessible(true); m.invoke(LG);
    figuresShow();
  }
}
