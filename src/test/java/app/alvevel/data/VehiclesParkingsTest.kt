/*
 * Exercises the vehicle, colour and parking use cases built from DataTest's data and api, reading
 * each result through value(). The vehicle tests sign in first and then compare the lists that
 * plates() returns. plates() appends a star to the default vehicle, so a single list comparison
 * checks both which vehicles exist and which one is the default. The colour and parking tests run
 * without signing in.
 */
package app.alvevel.data

import app.alvevel.data.entities.ParkingRequestData
import app.alvevel.domain.entities.ColorEntity
import app.alvevel.domain.entities.VehicleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VehiclesParkingsTest : DataTest() {
    /**
     * Lazy, so the repository is built only when a test first uses it; the colour and parking
     * tests never build it.
     */
    private val vehicles by lazy { data.provideVehiclesRepo(api) }
    private val parkings by lazy { data.provideParkingsRepo(api) }

    /** Plate numbers, the default vehicle's marked with '*'. */
    private fun plates() = data.getVehicles(vehicles).observable().value()
        .map { it.plate_number + if (it.default_vehicle == true) "*" else "" }

    /**
     * Each vehicle test adds this same second vehicle, so plate 5XYZ987 follows the seeded 7ABC123
     * in plates().
     */
    private fun addVehicle() = data.addVehicle(vehicles).addVehicle(
        VehicleEntity(color = "Black", color_rgb = "#000000", model = "Mazda 3", plate_number = "5XYZ987", state = "CA")).value()

    @Test
    fun listAndAddVehicles() {
        signIn()
        // The signed-in user starts with one vehicle, and it is already the default.
        assertEquals(listOf("7ABC123*"), plates())
        val added = addVehicle()
        assertEquals(listOf("Mazda 3", "Black", "CA"), listOf(added.model, added.color, added.state))
        // Adding a vehicle leaves the star where it was; the new vehicle is appended without one.
        assertEquals(listOf("7ABC123*", "5XYZ987"), plates())
    }

    @Test
    fun setDefaultVehicle() {
        signIn()
        val added = addVehicle()
        assertEquals(true, data.setDefaultVehicle(vehicles).setDefaultVehicle(added).value().default_vehicle)
        // Making the added vehicle the default removes the star from the first one, so one default
        // remains.
        assertEquals(listOf("7ABC123", "5XYZ987*"), plates())
    }

    @Test
    fun removeVehicle() {
        signIn()
        val added = addVehicle()
        assertTrue(data.removeVehicle(vehicles).removeVehicle(added).value())
        assertEquals(listOf("7ABC123*"), plates())
    }

    @Test
    fun colours() {
        val colours = data.getColorsUseCase(data.colorsRepo(api)).observable().value()
        assertEquals(8, colours.size)
        assertTrue(colours.contains(ColorEntity("#FFFFFF", "White")))
    }

    @Test
    fun parkingsNearestFirst() {
        val list = data.getParkings(parkings).getParkings(ParkingRequestData(34.071212, -118.263838)).value()
        // The list is ordered by distance from the request point, not by id.
        assertEquals(listOf(3, 1, 4, 2), list.map { it.id })
        // The nearest parking's distance is 0.2, allowing 0.05 either way.
        assertEquals(0.2, list[0].distance!!, 0.05)
    }

    @Test
    fun parkingById() {
        val parking = data.getParking(parkings).getParking(1).value()
        assertEquals("Grand Central Garage", parking.title)
        assertEquals(listOf(5, 12, 25), parking.prices!!.map { it.cost })
        assertTrue(parking.is_open)
    }
}
