/*
 * Lists the recognised itinerary request subtypes. Each constant pairs a Kotlin identifier with
 * the exact text stored in its type property. The constants sit in blank-line-separated groups of
 * related services, such as transportation, water activities and tickets. Nothing in this enum
 * parses or looks up a value.
 */
package com.obvavan.mobile.datamodule.data.itinerary

/**
 * The type text is not derivable from the constant's name. For example, JetSkiBoatRental holds
 * "Jet Ski & Boat Rental" and BarClub holds "Bar/Club", so any comparison with a raw subtype
 * string has to use type rather than name.
 */
enum class ItineraryRequestSubType(val type: String) {

    /**
     * Its text, "MOCKED Arrival", keeps the upper-case word exactly, so a case-sensitive match
     * only succeeds on that spelling.
     */
    MockedArrival("MOCKED Arrival"),

    ArrivalTransportation("Arrival Transportation"),
    CarRental("Car Rental"),
    DepartureTransportation("Departure Transportation"),
    GolfCart("Golf Cart"),
    HouseCar("House Car"),
    Shuttle("Shuttle"),
    AsDirectedTransportation("As Directed Transportation"),

    HelicopterPrivateJetCharter("Helicopter & Private Jet Charter"),

    AerialActivities("Aerial Activities"),
    Biking("Biking"),
    Equestrian("Equestrian"),
    Golf("Golf"),
    Hiking("Hiking"),
    LandSports("Land Sports"),
    LocalExperiences("Local Experiences"),
    Tennis("Tennis"),
    Wellness("Wellness"),
    Tours("Tours"),

    Fishing("Fishing"),
    JetSkiBoatRental("Jet Ski & Boat Rental"),
    KayakCanoeing("Kayak & Canoeing"),
    Sailing("Sailing"),
    ScubaDiving("Scuba Diving"),
    Snorkelling("Snorkelling"),
    StandUpPaddleboarding("Stand Up Paddleboarding"),
    Surfing("Surfing"),
    Swimming("Swimming"),
    WaterSports("Water Sports"),

    IceSkating("Ice Skating"),
    Skiing("Skiing"),
    Snowboarding("Snowboarding"),
    WinterActivities("Winter Activities"),

    FitnessTrainer("Fitness Trainer"),
    Salon("Salon"),
    Spa("Spa"),
    Childcare("Childcare"),
    KidsForAllSeasons("Kids for All Seasons"),
    PetServices("Pet Services"),
    TutorServices("Tutor Services"),

    AfternoonTea("Afternoon Tea"),
    BarClub("Bar/Club"),
    DiningExperiences("Dining Experiences"),
    Picnic("Picnic"),
    RestaurantReservation("Restaurant Reservation"),

    Incoming("Incoming"),
    MemberEvent("Member Event"),

    AirlineTickets("Airline Tickets"),
    BusTickets("Bus Tickets"),
    CabanaAndDayBed("Cabana and Day Bed"),
    ConcertTickets("Concert Tickets"),
    FerryBoatTickets("Ferry & Boat Tickets"),
    LiftPass("Lift Pass"),
    MovieTickets("Movie Tickets"),
    MuseumExhibitionTickets("Museum & Exhibition Tickets"),
    OtherEventTickets("Other Event Tickets"),
    SportsTickets("Sports Tickets"),
    TheatreTickets("Theatre Tickets"),
    ThemeParkTickets("Theme Park Tickets"),
    TrainTickets("Train Tickets")
}
