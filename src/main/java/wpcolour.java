import java.awt.Color;

class wpcolour { // all the code concerned with the actual production of the station centred representation
  double Pi=Math.PI, TwoPi=Pi+Pi, PiBy2=Pi/2;
  int XW=330,YH=200,x,y;
  /**
   * C is indexed [x][y] in chart coordinates with y upward.
   */
  Color BGC,ATC=Color.white,SRC,GCC,RCC; Color C[][]=new Color[XW][YH];
  wpcolour() {
    GCC=new Color(0,255,72); RCC=new Color(255,0,72); BGC=new Color(0,0,160); SRC=new Color(0,192,192);
  }
  void InitC(aircraft ac,waypoint wp,double TR) { int i,j;
    // *** clears the screen to sea blue, ***fills in the three tracks (station, go right, go left ***)
    for (x=0;x<XW;x++) for (y=0;y<YH;y++) C[x][y]=BGC;
    // The centres of the two turn circles of radius ac.r sit on either side of the radial TR.
    double ST=TR+PiBy2; double s=ac.r*Math.sin(ST); double c=ac.r*Math.cos(ST);
    double RT=TR-PiBy2; double s1=ac.r*Math.sin(RT); double c1=ac.r*Math.cos(RT);
    // The step is one degree in radians, about 361 points per circle.
    for (double A=0;A<=TwoPi;A+=0.017453292) {
      double x=wp.X+ac.r*Math.sin(A); double y=wp.Y+ac.r*Math.cos(A);
      C[(int)(s+x)][(int)(c+y)]=GCC; C[(int)(s1+x)][(int)(c1+y)]=RCC;
    }
    for (i=0;i<wp.R;i++) {
      double x=i*Math.sin(TR); double y=i*Math.cos(TR); C[(int)(x+wp.X)][(int)(y+wp.Y)]=SRC;
    }
    i=(int)wp.X; j=(int)wp.Y;
    // *** fills in the ATC at the station, ***draws the compass circle, pointer and letters ***
    for (x=i-2;x<i+3;x++) for (y=j-2;y<j+3;y++) C[x][y]=ATC; C[i-2][j-2]=BGC; C[i+2][j+2]=BGC;
    // The compass pointer and letters are drawn around (30,150).
    C[i-2][j+2]=BGC; C[i+2][j-2]=BGC; x=30; y=150;
    for (i=-10;i<11;i++) C[x+i][y]=Color.white; for (i=-20;i<21;i++) C[x][y+i]=Color.white;
    for (i=-3;i<0;i++) { C[x+i][y+20+i]=Color.white; C[x-i][y+20+i]=Color.white; }
    for (i=-2;i<3;i++) { C[x-2][y+25+i]=Color.white; } for (i=-2;i<3;i++) { C[x+2][y+25+i]=Color.white; }
    for (i=-1;i<2;i++) { C[x-i][y+25+i]=Color.white; }
  }
  void PlotPosn(aircraft ac) {
    // *** just update ***the aircraft position on the figure ***
    x=(int)ac.x; y=(int)ac.y; C[x][y]=ATC;
  }
}
