class aircraft { // stores the starting position of the aircraft, s=delta dist. for each delta time
  double X, Y, x, y, s, r, R;
  aircraft() {
    X=0; Y=25; x=X; y=Y; s=0.5; r=40; R=r*r;
  }
  void reset() {
    x=X; y=Y;
  }
  /**
   * Heading h is in radians clockwise from +y, so h=0 adds s=0.5 to y.
   */
  void advance(double h) {
    x+=s*Math.sin(h);
    y+=s*Math.cos(h);
  }
}
