class waypoint { // stores the position, name and 'net' radius for the waypoint
  String N="Rockall";
  /**
   * R is the radius inside which wpencpg keeps the run going.
   */
  double X=220, Y=100, R=90;
}
