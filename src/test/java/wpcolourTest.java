/*
 * Checks that InitC fills the C grid with only the background, radial, turn-circle and aircraft
 * colours, that radial pixels lie within 1.5 of the line through the waypoint at bearing TR, and
 * that PlotPosn marks the aircraft's cell.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class wpcolourTest {
  @Test public void drawsTheStationCentredChartAndTheAircraft() {
    aircraft ac=new aircraft(); waypoint wp=new waypoint(); wpcolour ca=new wpcolour(); double TR=44/57.29577;
    ca.InitC(ac,wp,TR);
    double[] g=new double[3], r=new double[3]; int radial=0;
    for (int x=0;x<ca.XW;x++) for (int y=0;y<ca.YH;y++) {
      // g and r total x, y and pixel count for each circle's colour, so dividing gives that
      // circle's centre.
      Color c=ca.C[x][y]; double[] m=c==ca.GCC?g:c==ca.RCC?r:null;
      if (m!=null) { m[0]+=x; m[1]+=y; m[2]++; }
      else if (c==ca.SRC) { radial++; assertEquals(0, (x-wp.X)*Math.cos(TR)-(y-wp.Y)*Math.sin(TR), 1.5); }
      else if (c!=ca.ATC) assertSame(ca.BGC, c);
    }
    assertTrue(radial>50);
    // The right-turn circle's centre lies ac.r to the right of the radial, the left-turn one's to its left.
    assertEquals(wp.X+ac.r*Math.cos(TR), g[0]/g[2], 3); assertEquals(wp.Y-ac.r*Math.sin(TR), g[1]/g[2], 3);
    assertEquals(wp.X-ac.r*Math.cos(TR), r[0]/r[2], 3); assertEquals(wp.Y+ac.r*Math.sin(TR), r[1]/r[2], 3);
    assertSame(ca.ATC, ca.C[(int)wp.X][(int)wp.Y]);
    // The assertion expects the cell at the truncated position, 100 and 50.
    ac.x=100.7; ac.y=50.2; ca.PlotPosn(ac);
    assertSame(ca.ATC, ca.C[100][50]);
  }
}
