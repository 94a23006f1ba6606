/**
 * Computes waypoint-encounter guidance. SetRadial starts a run from a radial given in degrees.
 * Each outofRange call then updates distance and bearings, asks GetReqHdg for a heading and moves
 * the aircraft along it.
 */
class wpencpg { // all the code concerned with actual handling of the waypoint encounter portion of the simulation
  double Pi=Math.PI, TwoPi=Pi+Pi, PiBy2=Pi/2, DegRad=57.29577;
  double ISR,OSR,rBrg,tBrg,RadDev,StrOff,ReqHdg;
  boolean approach=true; double Dst=500,PrevDst=400;

  void SetRadial(aircraft a,waypoint wp,int S) {
    OSR=S/DegRad; ISR=RatAng(OSR+Pi); a.reset(); double x=wp.X-a.x; double y=wp.Y-a.y; Dst=1+Math.sqrt(x*x+y*y);
    // PrevDst is set one above Dst so that the first outofRange test sees the aircraft closing.
    PrevDst=1+Dst; approach=true;
  }

  double RatAng(double A) { while (A<0) A+=TwoPi; while (A>TwoPi) A=A-TwoPi; return A; }

  double BipAng(double A) { while (A<-Pi) A+=TwoPi; while (A>Pi) A=A-TwoPi; return A; }

  double GetReqHdg(aircraft ac) { boolean p=true; double D,Y,B,t,c,G,h;
    // Approach ends once inside turn radius r with distance growing again, switching to outbound
    // steering.
    if (approach&&Dst<ac.r&&Dst>PrevDst) approach=false;
    if (!approach) { D=BipAng(RadDev=BipAng(tBrg-OSR)); h=rBrg-D-D-Pi; StrOff=BipAng(h-OSR);
      // Keeps the outbound heading within 1 radian (about 57 degrees) of the radial.
      if (StrOff>1.0) h=OSR+1.0; if (StrOff<-1.0) h=OSR-1.0; ReqHdg=RatAng(h);
    } else { B=RadDev=BipAng(tBrg-ISR);
      if (B>=0) { p=true; D=B; } else { p=false; D=-B; } t=ac.r*Math.cos(D); c=ac.r*Math.sin(D);
      // When Y is not positive, StrOff and ReqHdg keep their previous values.
      if ((Y=t*t+(Dst-c)*(Dst-c)-ac.R)>0) { G=Math.atan2(ac.r,Math.sqrt(Y))-Math.atan2(t,Dst-c);
        if (p) { StrOff=-G; ReqHdg=RatAng(rBrg+G); } else { StrOff=G; ReqHdg=RatAng(rBrg-G); } }
    }
    return ReqHdg;
  }

  boolean outofRange(aircraft ac,waypoint wp) { // return a boolean indicating whether we need to start over with a new radial
    // *** starts over ***
    if ((Dst<PrevDst&&Dst>ac.r)||Dst<wp.R) {
      double xd=ac.x-wp.X; double yd=ac.y-wp.Y; PrevDst=Dst; Dst=Math.sqrt(xd*xd+yd*yd);
      tBrg=RatAng(Math.atan2(xd,yd)); rBrg=RatAng(tBrg+Pi); ac.advance(GetReqHdg(ac)); return false;
    } else return true;
  }
}
