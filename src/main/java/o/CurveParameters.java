/*
 * ECParameterSpec subclass that adds a curve name, readable through getName.
 */
package o;

import java.security.spec.ECParameterSpec;

public class CurveParameters extends ECParameterSpec {

    private String name;

    public String getName()
    {
        return name;
    }

    protected CurveParameters(){
        super(null,null,null,0);
    }

}
