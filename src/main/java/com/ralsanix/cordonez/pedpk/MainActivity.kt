/*
 * Screen that turns a typed weight and a drug picked from a spinner into an oral dose volume with
 * a schedule. onCreate binds the views and fills the spinner. calcular reads both inputs, picks a
 * per-weight factor by matching the selected label, and writes the text into tv1. The options menu
 * opens two other screens.
 */
package com.ralsanix.cordonez.pedpk

import android.content.Intent
import android.icu.math.BigDecimal
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

@Suppress("DEPRECATION")
class MainActivity:AppCompatActivity() {
    companion object {
        /**
         * Building the BigDecimal from the Double's decimal text rounds on that text rather than
         * on the binary value. HALF_UP then rounds, for example 6.25 at one place to 6.3, before
         * the result is narrowed to Float.
         */
        fun round(d: Double, decimalPlace: Int): Float {
            var bd = BigDecimal(java.lang.Double.toString(d))
            bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
            return bd.toFloat()
        }
    }
    private var spinner1 : Spinner? = null
    var et1: EditText? = null
    val validarPeso = ValidarDatos()

    private var tv1: TextView? = null
    private var tv2: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        et1= findViewById(R.id.txt_1) as EditText
        tv1=findViewById(R.id.dosis) as TextView
        tv2=findViewById(R.id.dosis) as TextView
        spinner1 = findViewById(R.id.sp01) as Spinner


        // These labels are also compared literally in calcular. Editing one here without the
        // matching branch there means selecting it leaves tv1 unchanged.
        val medicamentos = arrayOf("Acetaminofen 150/5ml", "Naproxeno 125/5ml", "Ibuprofeno 100/5ml", "*Amoxicilina 250/5ml en TRS")
        spinner1!!.adapter= ArrayAdapter(this,R.layout.spinner_item_pedpk,medicamentos)
    }

    fun calcular(view: View) {

            // The weight is parsed only when Campo returns false for the field.
            if (!validarPeso.Campo(et1)){
                val medicamento = spinner1!!.selectedItem.toString()
                val peso = et1!!.text.toString().toDouble()
                if (medicamento == "Acetaminofen 150/5ml") {
                    // With a weight of 13 this gives 13 / 2 = 6.5, which is shown as "6.5CC".
                    val dosis = round(peso / 2, 1).toString()
                    tv1!!.text = "La dosis que debe administrar VO es: "+dosis+"CC cada 6 horas durante 3 dias"
                } else if (medicamento == "Naproxeno 125/5ml") {
                    val dosis = round(peso * 0.2, 1).toString()
                    tv1!!.text = "La dosis que debe administrar VO es: "+dosis+"CC cada 8 horas durante 3 dias"
                } else if (medicamento == "Ibuprofeno 100/5ml") {
                    val dosis = round(peso * 0.33, 1).toString()
                    tv1!!.text = "La dosis que debe administrar VO es: "+dosis+"CC cada 8 horas durante 3 dias"
                } else if (medicamento == "*Amoxicilina 250/5ml en TRS") {
                    val dosis = round(peso * 0.3, 1).toString()
                    tv1!!.text = "La dosis que debe administrar VO es: "+dosis+"CC cada 8 horas durante 7-10 dias"
                }
                }}



    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menub,menu)


            return true

        }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

            // Whichever item matches, the result still comes from the superclass call below.
            if (item.itemId== R.id.hola)
                startActivity(Intent(this, Main2Activity::class.java))
            else if (item.itemId== R.id.advertencias)
                startActivity(Intent(this, AdvertenciasActivity::class.java))

        return super.onOptionsItemSelected(item)
        }
}
