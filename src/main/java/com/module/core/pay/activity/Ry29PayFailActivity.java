package com.module.core.pay.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.service.user.bean.PriceBean;
import com.sun.moon.weather.R;

/**
 * The end of a payment, told to the payer with the price (extras "priceBean", "payExtraBean").
 */
public class Ry29PayFailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PriceBean price = getIntent().getParcelableExtra("priceBean");
        TextView text = new TextView(this);
        text.setText(getString(R.string.user_pay_unpaid, price == null ? "" : price.price));
        setContentView(text);
    }
}
