/*
 * Tests wpencpg's flights along radials 0 and 44 with one reused set of objects, its two angle
 * normalisers, and the one-radian clamp on outbound steering.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class wpencpgTest {
  private final aircraft ac=new aircraft(); private final waypoint wp=new waypoint(); private final wpencpg en=new wpencpg();

  @Test public void fliesOverTheWaypointAndOutAlongEachRadial() {
    // The same objects take one radial after another, as wpapplet.run drives them.
    for (int S : new int[]{0,44}) {
      en.SetRadial(ac,wp,S); double least=1e9; int n=0;
      // The loop relies on outofRange advancing the aircraft, and the 5000-step cap fails a flight
      // that never leaves range.
      while (!en.outofRange(ac,wp)) { least=Math.min(least,en.Dst); assertTrue(++n<5000); }
      double xd=ac.x-wp.X, yd=ac.y-wp.Y;
      assertTrue("passed close over", least<2);
      assertFalse("outbound", en.approach);
      assertTrue("left the range", Math.hypot(xd,yd)>=wp.R);
      // atan2(xd,yd) gives the bearing measured from the y axis, so its offset from radial S
      // should wrap to near zero.
      assertEquals("on the radial", 0, en.BipAng(Math.atan2(xd,yd)-S/en.DegRad), 0.03);
    }
  }

  @Test public void normalisesAnglesAtTheirEdges() {
    double d=1e-9;
    // RatAng wraps into 0 to 2π, BipAng into -π to π, with π kept as π.
    assertEquals(en.TwoPi-0.5, en.RatAng(-en.TwoPi-0.5), d);
    assertEquals(0.1, en.RatAng(en.TwoPi+en.TwoPi+0.1), d);
    assertEquals(0, en.RatAng(0), d);
    assertEquals(-en.Pi+0.1, en.BipAng(en.Pi+0.1+en.TwoPi), d);
    assertEquals(en.Pi-0.1, en.BipAng(-en.Pi-0.1-en.TwoPi), d);
    assertEquals(en.Pi, en.BipAng(en.Pi), d);
  }

  private double outbound(double tBrg) {
    en.approach=false; en.Dst=60; en.PrevDst=50; en.OSR=0;
    en.tBrg=en.RatAng(tBrg); en.rBrg=en.RatAng(tBrg+en.Pi); return en.GetReqHdg(ac);
  }

  @Test public void clampsTheOutboundSteeringOffsetToOneRadian() {
    // Bearing 0.5 gives offset -0.5 and heading 2π-0.5; bearings 1.2 and -1.2 clamp the offset to
    // -1 and +1.
    assertEquals(en.TwoPi-0.5, outbound(0.5), 1e-9);
    assertEquals(-0.5, en.StrOff, 1e-9);
    assertEquals(en.TwoPi-1, outbound(1.2), 1e-9);
    assertEquals(1, outbound(-1.2), 1e-9);
  }
}
