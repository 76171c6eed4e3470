package com.ralsanix.cordonez.pedpk;

import android.widget.EditText;

public class ValidarDatos {

    // Devuelve true (y marca el error en el campo) cuando el campo esta vacio o no es un numero
    public boolean Campo(EditText text){
        // Trim makes whitespace-only input count as empty, so spaces alone still raise the error.
        String peso = text.getText().toString().trim();
        if(!peso.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)")){
            text.setError("Ingrese un peso");
            text.requestFocus();
            return true;
        }
        else
            return false;
    }
}
