/*
 * Plain data holder for a store product; the purchase reporters log its name, price and currency.
 */
package com.dorrevan.statistics;

public class Product {
    public String name;
    public String storeID;
    public double price;
    public String currency;

    public Product(String _name, String _storeID, double _price, String _currency) {
        name = _name;
        storeID = _storeID;
        price = _price;
        currency = _currency;
    }
}
