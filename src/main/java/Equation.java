/**
 * Holds two operands A and B and a claimed result R, all starting at 0.0, and checks whether R
 * equals A combined with B by one of four operation codes.
 */
public class Equation{
    public static final byte ADD=1;
    public static final byte SUB=2;
    public static final byte MUL=3;
    public static final byte DIV=4;

    public void setA(double value){
        A=value;
    }
    public void setB(double value){
        B=value;
    }
    public void setR(double value){
        R=value;
    }

    public double getA(){
        return A;
    }
    public double getB(){
        return B;
    }
    public double getR(){
        return R;
    }
    private double A=0.0;
    private double B=0.0;
    private double R=0.0;
    
    /**
     * Compares with exact double equality, so A=0.1, B=0.2, R=0.3 under ADD returns false; a code
     * outside 1 to 4 matches no case and also returns false.
     */
    public boolean isCorrect(byte op){
        boolean ret=false;
        switch(op){
            case ADD:{
                if (A+B==R) ret=true;
                break;
            }
             case SUB:{
                if (A-B==R) ret=true;
                break;
            }
             case MUL:{
                if (A*B==R) ret=true;
                break;
            }
             case DIV:{
                // A zero B gives Infinity or NaN rather than an exception; 0/0 is NaN, which never
                // equals R.
                if (A/B==R) ret=true;
                break;
            }
        }
        return ret;
    }
    
    /**
     * Returns the equation to its starting state of three zeros.
     */
    public void clear(){
        A=0.0;
        B=0.0;
        R=0.0;
    }
}
