/*
 * Starts the app's database layer once per process and keeps a set of fixed SQL inserts that fill
 * the staff, stock-location and product tables with sample rows. When this class is named as the
 * application class in the manifest, Android creates it and calls onCreate before any activity,
 * service or receiver, and that call passes the application context and a new
 * DatabaseVersionManager2 to DatabaseManagerV2.initializeInstance. Each seed method passes a
 * lambda to DBV2.operate, and that lambda issues one multi-row INSERT through execSQL. The seed
 * methods only work if the target tables already exist with the listed columns.
 */
package ie.evdalia.abmstocktakeb

import android.app.Application
import ie.evdalia.abmstocktakeb.utils.DBV2
import ie.evdalia.abmstocktakeb.utils.DatabaseManagerV2

/**
 * Android creates one instance of this subclass per process, and objects set up in its onCreate
 * last as long as the process does. The framework builds it by reflection through a public
 * no-argument constructor, which the empty primary constructor provides. Adding constructor
 * parameters would stop the platform from creating it.
 */
class MyApp : Application() {

    /**
     * Runs on the main thread once per process. Content providers have already been created by
     * this point, but no activity, service or receiver has. Anything initialised here is ready for
     * those later components, but a ContentProvider's own onCreate runs before it. Work done here
     * delays the first screen, so the body should stay short.
     */
    override fun onCreate() {
        // The platform contract requires the call through to the superclass, so it must not be
        // removed. The database manager is then given applicationContext rather than an Activity,
        // so the context it keeps follows the process and not a screen that can be destroyed and
        // recreated. DatabaseVersionManager2 has no import, so Kotlin resolves it from this same
        // package, and each process start builds a new one for the call.
        super.onCreate()

        // initialisation for the database manager
        DatabaseManagerV2.initializeInstance(applicationContext, DatabaseVersionManager2())
    }

    //      ---- Start Dummy Data generation SQL -----
    private fun generateSqlTestJstaffData() {

        // The lambda's single parameter `it` is the object whose execSQL runs the statement text,
        // and all of this seed's work happens inside this one callback. This method adds no
        // opening, closing, transaction or error handling of its own. Any such handling is
        // whatever operate does, and an exception thrown by execSQL reaches the caller unless
        // operate catches it.
        DBV2.operate {
         // One INSERT carries three row tuples of seven values each, 21 values in all. Each tuple
         // must list its values in the same order as the seven columns named before VALUES. A
         // single statement succeeds or fails as a unit, so a failure on any tuple leaves none of
         // the three rows. StaffNo is written as quoted text ('1', '2', '3'). IsSmartphoneUser is
         // the integer 1 on every row, and the three Default columns carry the same placeholder
         // text on every row. There is no conflict clause, so a second run either appends copies
         // or fails, depending on the table's constraints.
         it.execSQL(
             """INSERT INTO Jstaff (
                                      UniqueId 
                                    , StaffNo 
                                    , StaffName 
                                    , DefaultRateCode  
                                    , DefaultCostCentre  
                                    , DefaultPOCostCentre  
                                    , IsSmartphoneUser)
                                VALUES  ( 
                                      'UniqueId1' 
                                    , '1' 
                                    , 'StaffName 1' 
                                    , 'DefaultRateCode'  
                                    , 'DefaultCostCentre'  
                                    , 'DefaultPOCostCentre'  
                                    , 1),
                                    ( 
                                      'UniqueId2' 
                                    , '2' 
                                    , 'StaffName 2' 
                                    , 'DefaultRateCode'  
                                    , 'DefaultCostCentre'  
                                    , 'DefaultPOCostCentre'  
                                    , 1),
                                    ( 
                                      'UniqueId3' 
                                    , '3' 
                                    , 'StaffName 3' 
                                    , 'DefaultRateCode'  
                                    , 'DefaultCostCentre'  
                                    , 'DefaultPOCostCentre'  
                                    , 1);"""
            )
        }
    }

    /**
     * Seeds PLOCATIONS with five locations. LocationNo is written as unquoted integer literals 1
     * to 5, while LocationTitle is quoted text. Only number 1 has the title 'Main Location 1'; the
     * others are simply 'Location n'.
     */
    private fun generateSqlTestProductLocations() {

        // Each seed method makes its own separate operate call, so calling one does not run the
        // others and the order is left to the caller. None of these three INSERTs mentions another
        // table's columns. Their relative order matters only if constraints declared on the tables
        // themselves link them.
        DBV2.operate {
            // The statement has five tuples of two values each. New rows follow the leading-comma
            // style, as in ",(6, 'Location 6')". Unlike the Jstaff text, this string has no
            // closing semicolon. The raw string keeps its newlines and indentation, which SQL
            // treats as ordinary whitespace, so no trimIndent call is needed.
            it.execSQL(
                """INSERT INTO PLOCATIONS 
                     (LocationNo, LocationTitle)
                    VALUES
                      (1, 'Main Location 1')
                     ,(2, 'Location 2')
                     ,(3, 'Location 3')
                     ,(4, 'Location 4')
                     ,(5, 'Location 5')"""
            )
        }
    }

    /**
     * Seeds Products with several hundred rows in one INSERT, each row being UniqueId, ProductCode
     * and ProductTitle. Many products appear as a base row followed by its variants. For example,
     * code '1003' titled 'Shirt' is followed by codes such as '1003.02Black.XL', titled 'Shirt
     * Black Extra Large', which add a colour segment and a size segment after the base code.
     * Titles are not unique: R43 and R73 are both 'Heat Closer Multi Pack', and test001 and TESTP
     * are both 'Test Product'. Only UniqueId and ProductCode tell those rows apart.
     */
    private fun generateSqlTestProductData() {

        // This follows the same single-callback pattern as the other seeds. All the product rows
        // go through one execSQL call rather than one call per row, so the whole catalogue is
        // inserted or rejected as a single statement.
        DBV2.operate {
            // Values are single-quoted SQL literals inside a Kotlin raw string, so the double
            // quotes in '4" brush', 'Airhose 1"' or 'Roller 8"' need no escaping in either
            // language. A title containing an apostrophe would need it doubled in SQL, for example
            // 'That''s Life'. In Kotlin, a dollar sign followed by a name would be read as a
            // string template, and three double quotes in a row would end the string. The last
            // tuple has no trailing comma and there is no closing semicolon; the trailing newline
            // and spaces are whitespace to SQL.
            it.execSQL(
                """INSERT INTO Products 
                    (UniqueId, ProductCode, ProductTitle) 
                VALUES 
                     ( 'PR99XXXXXXX', 'R99', '25 Beautiful Homes')
                    ,( 'P4brussXXXX', '4" bru', '4" brush')
                    ,( 'PAcro09XXXX', '2004', 'A Coca Cola Dispensing Machine')
                    ,( 'PAcro08XXXX', '2001', 'A Electric Motor Assembly Unit')
                    ,( 'PAcro08HUMB', '2003', 'A Flat Screen APL Printing Machine')
                    ,( 'PAcro09JMVV', '2005', 'A Gum Ball Machine')
                    ,( 'PAcro10XXXX', '2006', 'A Nespress 564 Coffee Machine')
                    ,( 'PAcro08CERP', '2002', 'Acrylic - Forest Green 1L')
                    ,( 'P2007XXXXXX', '2007', 'Acrylic - Lime Green 1L')
                    ,( 'P4004KIXXXX', '4004KIT2', 'Airbrush and Compressor combo - KIT 2')
                    ,( 'PCompreXXXX', '4004Kit', 'Airbrush and Compressor Combo KIT')
                    ,( 'PAirbruMQCS', '7009', 'Airbrush Ranger Wide')
                    ,( 'PAirbruPFGW', '4003A', 'Airbrush Stein Artflow')
                    ,( 'P4003BXXXXX', '4003B', 'Airbrush Stein Master')
                    ,( 'PHose1XXXXX', '7006', 'Airhose 1"')
                    ,( 'PHose05XXXX', '7005', 'Airhose 1/2"')
                    ,( 'PR31XXXXXXX', 'R31', 'All About Soap')
                    ,( 'PR87XXXXXXX', 'R87', 'Amateur Gardening')
                    ,( 'PAirbruXXXX', '1001cp', 'Aritech CP003 Control Panel')
                    ,( 'PRT1XXXXXXX', 'RT1', 'ARP Test 1')
                    ,( 'PR59XXXXXXX', 'R59', 'Art Of Knitting')
                    ,( 'PR64XXXXXXX', 'R64', 'Barbie')
                    ,( 'PR86XXXXXXX', 'R86', 'Bbc Good Food')
                    ,( 'PR40XXXXXXX', 'R40', 'Beano')
                    ,( 'PKitIntXXXX', '1001bb', 'Bell Box')
                    ,( 'PR06XXXXXXX', 'R06', 'Bella')
                    ,( 'PR19XXXXXXX', 'R19', 'Best')
                    ,( 'PR66XXXXXXX', 'R66', 'Bob The Builder')
                    ,( 'PBoxMXXXXXX', '7076', 'Boxes')
                    ,( 'PR97XXXXXXX', 'R97', 'British Homing World')
                    ,( 'PR76XXXXXXX', 'R76', 'Catholic Voice')
                    ,( 'PR90XXXXXXX', 'R90', 'Cbeebies')
                    ,( 'PR05XXXXXXX', 'R05', 'Chat')
                    ,( 'PR65XXXXXXX', 'R65', 'Chat Passion Series')
                    ,( 'PR53XXXXXXX', 'R53', 'Classic Tractor')
                    ,( 'PCleanRXXXX', '9005', 'Cleaning Fluid - Acrylic - Eco  - R5')
                    ,( 'PR07XXXXXXX', 'R07', 'Closer')
                    ,( 'PChart1XXXX', '9004', 'Colour chart 1')
                    ,( 'PComp-2XXXX', '7010', 'Compressor - Blue Falcon')
                    ,( 'PComp24XXXX', '4005', 'Compressor -Red Eagle')
                    ,( 'PR93XXXXXXX', 'R93', 'Computeractive')
                    ,( 'PR60XXXXXXX', 'R60', 'Cosmopolitan')
                    ,( 'PR94XXXXXXX', 'R94', 'Country Living')
                    ,( 'PDye1XXXXXX', 'DCO500', 'Diet Club Orange 500Ml')
                    ,( 'PR50XXXXXXX', 'R50', 'Dinosaurs And Friends')
                    ,( 'PDiscouXXXX', 'Discount', 'Discount')
                    ,( 'PR54XXXXXXX', 'R54', 'Disney Princess')
                    ,( 'P0ST105XXXX', '0ST105', 'Dunlop 205.R55 16')
                    ,( 'PDye2XXXXXX', '5012', 'Dye D2')
                    ,( 'PR89XXXXXXX', 'R89', 'Easy Food Ireland')
                    ,( 'PR52XXXXXXX', 'R52', 'Economist Euro')
                    ,( 'PR47XXXXXXX', 'R47', 'Empire Mag')
                    ,( 'PWhite5XXXX', '2010', 'Enamel White 5L')
                    ,( 'PR38XXXXXXX', 'R38', 'Farmers Weekly')
                    ,( 'PFittinXXXX', '7003', 'Fittings set 1')
                    ,( 'PFittinLNKX', '7066', 'Fittings set 2')
                    ,( 'Pfc1XXXXXXX', 'fc1', 'Foxford coat')
                    ,( 'PFG1XXXXXXX', 'FG1', 'Foxford Gloves')
                    ,( 'Pfh1XXXXXXX', 'fh1', 'Foxford Hat')
                    ,( 'Pfm1XXXXXXX', 'fm1', 'Foxford Material')
                    ,( 'Pfs1XXXXXXX', 'fs1', 'Foxford scarf')
                    ,( 'PR96XXXXXXX', 'R96', 'Frozen')
                    ,( 'PR71XXXXXXX', 'R71', 'Fun To Learn Favourites')
                    ,( 'PR41XXXXXXX', 'R41', 'Fun To Learn Friends')
                    ,( 'PR36XXXXXXX', 'R36', 'Fun To Learn Peppa Pig')
                    ,( 'PR58XXXXXXX', 'R58', 'Girl Talk')
                    ,( 'PR30XXXXXXX', 'R30', 'Glamour')
                    ,( 'PR49XXXXXXX', 'R49', 'Good Housekeeping')
                    ,( 'P0ST104XXXX', '0ST104', 'Goodyear 205.R55 16')
                    ,( 'PR15XXXXXXX', 'R15', 'Grazia')
                    ,( 'PWIP-GBXXXX', 'WIP - GB - 2605', 'Green range base (in Progress)')
                    ,( 'PR23XXXXXXX', 'R23', 'Heat')
                    ,( 'PR43XXXXXXX', 'R43', 'Heat Closer Multi Pack')
                    ,( 'PR73XXXXXXX', 'R73', 'Heat Closer Multi Pack')
                    ,( 'PR02XXXXXXX', 'R02', 'Hello')
                    ,( 'PR78XXXXXXX', 'R78', 'Hello Fashion Monthly')
                    ,( 'PR81XXXXXXX', 'R81', 'Ideal Home')
                    ,( 'PR32XXXXXXX', 'R32', 'Image')
                    ,( 'PR61XXXXXXX', 'R61', 'Image (Bulk)')
                    ,( 'PR85XXXXXXX', 'R85', 'Image Interiors Living Irela')
                    ,( 'PR14XXXXXXX', 'R14', 'Inside Soap')
                    ,( 'PR56XXXXXXX', 'R56', 'Ir Homes Interiors Living')
                    ,( 'PR57XXXXXXX', 'R57', 'Irelands Eye')
                    ,( 'PR39XXXXXXX', 'R39', 'Irish Catholic')
                    ,( 'P1005XXXXXX', '1005', 'Jeans')
                    ,( 'P1005.0IRUM', '1005.02Black.62cm', 'Jeans Black 62cm')
                    ,( 'P1005.0YSEA', '1005.02Black.XL', 'Jeans Black Extra Large')
                    ,( 'P1005.1XXXX', '1005.10Blue.62cm', 'Jeans Blue - Royal 62cm')
                    ,( 'P1005.1AUPG', '1005.10Blue.XL', 'Jeans Blue - Royal Extra Large')
                    ,( 'P1005.0MTCL', '1005.04Red.62cm', 'Jeans Red 62cm')
                    ,( 'P1005.0CETV', '1005.04Red.XL', 'Jeans Red Extra Large')
                    ,( 'P1005.0XXXX', '1005.05Silver.62cm', 'Jeans Silver 62cm')
                    ,( 'P1005.0IRJG', '1005.05Silver.XL', 'Jeans Silver Extra Large')
                    ,( 'P1005.0JWNW', '1005.01White.62cm', 'Jeans White 62cm')
                    ,( 'P1005.0SVES', '1005.01White.XL', 'Jeans White Extra Large')
                    ,( 'PR62XXXXXXX', 'R62', 'Kick')
                    ,( 'PKitXXXXXXX', 'Kit', 'Kit')
                    ,( 'PKIT2XXXXXX', 'KIT2', 'KIT')
                    ,( 'PLabel0XXXX', '9001', 'Label01')
                    ,( 'PR17XXXXXXX', 'R17', 'Look')
                    ,( 'PR21XXXXXXX', 'R21', 'Love It')
                    ,( 'PR77XXXXXXX', 'R77', 'Mail/Mos No 1')
                    ,( 'PMAINTXXXXX', 'MAINT', 'Maintenance (Painting)')
                    ,( 'PR74XXXXXXX', 'R74', 'Marie Claire')
                    ,( 'PTapeM1XXXX', '9003', 'Masking tape')
                    ,( 'PR26XXXXXXX', 'R26', 'Match Of The Day')
                    ,( 'PR28XXXXXXX', 'R28', 'Match Weekly')
                    ,( 'PMP222XXXXX', 'MP222', 'Sample Prod')
                    ,( 'PR42XXXXXXX', 'R42', 'Motor Cycle News')
                    ,( 'PR29XXXXXXX', 'R29', 'My Weekly')
                    ,( 'P0ST102XXXX', '0ST102', 'Nankayng 205.R55 16')
                    ,( 'PR11XXXXXXX', 'R11', 'National Enquirer')
                    ,( 'PR13XXXXXXX', 'R13', 'New')
                    ,( 'PR92XXXXXXX', 'R92', 'New Scientist')
                    ,( 'PnonXXXXXXX', 'non', 'non')
                    ,( 'PNS=BEDXXXX', 'NS=BEDS', 'Non Stock Beds')
                    ,( 'PNS-CHAXXXX', 'NS-CHAIR', 'NON STOCK CHAIRS')
                    ,( 'P0ST101XXXX', '0ST101', 'Nordex 205.R55 16')
                    ,( 'PR09XXXXXXX', 'R09', 'Now')
                    ,( 'PR75XXXXXXX', 'R75', 'Now Look Woman Bumper Pack')
                    ,( 'PR20XXXXXXX', 'R20', 'Ok Bumper Pack')
                    ,( 'PR25XXXXXXX', 'R25', 'Ok Weekly')
                    ,( 'PP1XXXXXXXX', 'P1', 'P1')
                    ,( 'PP2XXXXXXXX', 'P2', 'P2')
                    ,( 'PP-AddAXXXX', '3003', 'Paint Additive Adhesive')
                    ,( 'PP-AddBXXXX', '3004', 'Paint Additive Biocide Generic')
                    ,( 'PP-AddFQHYG', '3005', 'Paint Additive Filler Type A2')
                    ,( 'PP-Add-CKOT', '3001', 'Paint Additive Retarder')
                    ,( 'PP-Add-XXXX', '3002', 'Paint Additive UV Stabiliser')
                    ,( 'PPB05XXXXXX', '7011', 'Paintbrush 1/2"')
                    ,( 'PPB2XXXXXXX', '7012', 'Paintbrush 2"')
                    ,( 'PsamXXXXXXX', 'sam', 'sam')
                    ,( 'PR18XXXXXXX', 'R18', 'Peoples Friend')
                    ,( 'PR95XXXXXXX', 'R95', 'Peppa Pig Bag Of Fun')
                    ,( 'PR27XXXXXXX', 'R27', 'Phoenix Euro')
                    ,( 'PR10XXXXXXX', 'R10', 'Pick Me Up')
                    ,( 'PR55XXXXXXX', 'R55', 'Pick Me Up Special Series')
                    ,( 'PPig1XXXXXX', '5003', 'Pigment P1 Emerald Green')
                    ,( 'PPig5XXXXXX', '5005', 'Pigment P5 Fern Green')
                    ,( 'P1000prXXXX', '1000pr', 'PIR Sensor')
                    ,( 'PPlast1XXXX', '800P.10L', 'Plastic Container 10L')
                    ,( 'Ppir001XXXX', 'pir001', 'pr sdsd')
                    ,( 'PR68XXXXXXX', 'R68', 'Prima')
                    ,( 'PR82XXXXXXX', 'R82', 'Puzzler Collection')
                    ,( 'PR33XXXXXXX', 'R33', 'Radio Tms Ulster')
                    ,( 'PR16XXXXXXX', 'R16', 'Real People')
                    ,( 'PR63XXXXXXX', 'R63', 'Red')
                    ,( 'PR46XXXXXXX', 'R46', 'Retail Newsagent Firm')
                    ,( 'PR24XXXXXXX', 'R24', 'Reveal')
                    ,( 'PR48XXXXXXX', 'R48', 'Reveal Best Real People Pk')
                    ,( 'PRollerOPEA', '7017', 'Roller 16 "')
                    ,( 'PRollerXXXX', '7018', 'Roller 8"')
                    ,( 'PSalad2XXXX', 'Salad2kg', 'Salad 2kg')
                    ,( 'PKitPaiQKYM', '2014.K2', 'Sample paint kit - 10 colour')
                    ,( 'PKitPaiXXXX', '2013.K1', 'Sample paint kit - 4 colour')
                    ,( 'P1004XXXXXX', '1004', 'Scarf')
                    ,( 'P1004.0XXXX', '1004.07Multi.NoSiz', 'Scarf Multi Colour Generic')
                    ,( 'P1003XXXXXX', '1003', 'Shirt')
                    ,( 'P1003.0RSRL', '1003.02Black.0', 'Shirt Black 0')
                    ,( 'P1003.0ETMM', '1003.02Black.05', 'Shirt Black 05')
                    ,( 'P1003.0BLNN', '1003.02Black.1', 'Shirt Black 1')
                    ,( 'P1003.0YFHL', '1003.02Black.10', 'Shirt Black 10')
                    ,( 'P1003.0ASEB', '1003.02Black.2', 'Shirt Black 2')
                    ,( 'P1003.0XJTC', '1003.02Black.3', 'Shirt Black 3')
                    ,( 'P1003.0KGXF', '1003.02Black.4', 'Shirt Black 4')
                    ,( 'P1003.0GQNL', '1003.02Black.5', 'Shirt Black 5')
                    ,( 'P1003.0ROOP', '1003.02Black.6', 'Shirt Black 6')
                    ,( 'P1003.0VALN', '1003.02Black.62cm', 'Shirt Black 62cm')
                    ,( 'P1003.0KXQT', '1003.02Black.7', 'Shirt Black 7')
                    ,( 'P1003.0QCNF', '1003.02Black.7half', 'Shirt Black 7half')
                    ,( 'P1003.0QRGF', '1003.02Black.8', 'Shirt Black 8')
                    ,( 'P1003.0VEHU', '1003.02Black.8half', 'Shirt Black 8half')
                    ,( 'P1003.0CCHO', '1003.02Black.9', 'Shirt Black 9')
                    ,( 'P1003.0AQLN', '1003.02Black.XL', 'Shirt Black Extra Large')
                    ,( 'P1003.0KXSX', '1003.02Black.XS', 'Shirt Black Extra Small')
                    ,( 'P1003.0ULXI', '1003.02Black.NoSiz', 'Shirt Black Generic')
                    ,( 'P1003.0NRJP', '1003.02Black.XXL', 'Shirt Black XXL')
                    ,( 'P1003.0ETFF', '1003.02Black.XXXL', 'Shirt Black XXXL')
                    ,( 'P1003.1XXXX', '1003.10Blue.0', 'Shirt Blue - Royal 0')
                    ,( 'P1003.1LDRG', '1003.10Blue.05', 'Shirt Blue - Royal 05')
                    ,( 'P1003.1NOWA', '1003.10Blue.1', 'Shirt Blue - Royal 1')
                    ,( 'P1003.1BFVC', '1003.10Blue.10', 'Shirt Blue - Royal 10')
                    ,( 'P1003.1DOGK', '1003.10Blue.2', 'Shirt Blue - Royal 2')
                    ,( 'P1003.1KMVE', '1003.10Blue.3', 'Shirt Blue - Royal 3')
                    ,( 'P1003.1SXAV', '1003.10Blue.4', 'Shirt Blue - Royal 4')
                    ,( 'P1003.1JDRX', '1003.10Blue.5', 'Shirt Blue - Royal 5')
                    ,( 'P1003.1TLHS', '1003.10Blue.6', 'Shirt Blue - Royal 6')
                    ,( 'P1003.1XGIV', '1003.10Blue.62cm', 'Shirt Blue - Royal 62cm')
                    ,( 'P1003.1KMAP', '1003.10Blue.7', 'Shirt Blue - Royal 7')
                    ,( 'P1003.1WOAI', '1003.10Blue.7half', 'Shirt Blue - Royal 7half')
                    ,( 'P1003.1MAEW', '1003.10Blue.8', 'Shirt Blue - Royal 8')
                    ,( 'P1003.1OLJQ', '1003.10Blue.8half', 'Shirt Blue - Royal 8half')
                    ,( 'P1003.1HOTH', '1003.10Blue.9', 'Shirt Blue - Royal 9')
                    ,( 'P1003.1QRJT', '1003.10Blue.XL', 'Shirt Blue - Royal Extra Large')
                    ,( 'P1003.1QHJD', '1003.10Blue.XS', 'Shirt Blue - Royal Extra Small')
                    ,( 'P1003.1WHKP', '1003.10Blue.NoSiz', 'Shirt Blue - Royal Generic')
                    ,( 'P1003.1NPVN', '1003.10Blue.XXL', 'Shirt Blue - Royal XXL')
                    ,( 'P1003.1FJNY', '1003.10Blue.XXXL', 'Shirt Blue - Royal XXXL')
                    ,( 'P1003.0SFIQ', '1003.03Brown.0', 'Shirt Brown 0')
                    ,( 'P1003.0WRFP', '1003.03Brown.05', 'Shirt Brown 05')
                    ,( 'P1003.0UXWO', '1003.03Brown.1', 'Shirt Brown 1')
                    ,( 'P1003.0DUAH', '1003.03Brown.10', 'Shirt Brown 10')
                    ,( 'P1003.0TWQF', '1003.03Brown.2', 'Shirt Brown 2')
                    ,( 'P1003.0AHSS', '1003.03Brown.3', 'Shirt Brown 3')
                    ,( 'P1003.0DCCF', '1003.03Brown.4', 'Shirt Brown 4')
                    ,( 'P1003.0HMHH', '1003.03Brown.5', 'Shirt Brown 5')
                    ,( 'P1003.0KDXT', '1003.03Brown.6', 'Shirt Brown 6')
                    ,( 'P1003.0TAWW', '1003.03Brown.62cm', 'Shirt Brown 62cm')
                    ,( 'P1003.0WRXU', '1003.03Brown.7', 'Shirt Brown 7')
                    ,( 'P1003.0HUQW', '1003.03Brown.7half', 'Shirt Brown 7half')
                    ,( 'P1003.0PDUJ', '1003.03Brown.8', 'Shirt Brown 8')
                    ,( 'P1003.0VENX', '1003.03Brown.8half', 'Shirt Brown 8half')
                    ,( 'P1003.0IIMW', '1003.03Brown.9', 'Shirt Brown 9')
                    ,( 'P1003.0WIEQ', '1003.03Brown.XL', 'Shirt Brown Extra Large')
                    ,( 'P1003.0AERU', '1003.03Brown.XS', 'Shirt Brown Extra Small')
                    ,( 'P1003.0NUJU', '1003.03Brown.NoSiz', 'Shirt Brown Generic')
                    ,( 'P1003.0MYGT', '1003.03Brown.XXL', 'Shirt Brown XXL')
                    ,( 'P1003.0IWPN', '1003.03Brown.XXXL', 'Shirt Brown XXXL')
                    ,( 'P1003.1WIKF', '1003.12Clear.3', 'Shirt Clear Transaparent 3')
                    ,( 'P1003.0JPXY', '1003.06Gold.0', 'Shirt Gold 0')
                    ,( 'P1003.0ELXI', '1003.06Gold.05', 'Shirt Gold 05')
                    ,( 'P1003.0CWMA', '1003.06Gold.1', 'Shirt Gold 1')
                    ,( 'P1003.0IBFT', '1003.06Gold.10', 'Shirt Gold 10')
                    ,( 'P1003.0OPVO', '1003.06Gold.2', 'Shirt Gold 2')
                    ,( 'P1003.0NRBI', '1003.06Gold.3', 'Shirt Gold 3')
                    ,( 'P1003.0HWEU', '1003.06Gold.4', 'Shirt Gold 4')
                    ,( 'P1003.0NAXO', '1003.06Gold.5', 'Shirt Gold 5')
                    ,( 'P1003.0AYVD', '1003.06Gold.6', 'Shirt Gold 6')
                    ,( 'P1003.0KLEX', '1003.06Gold.62cm', 'Shirt Gold 62cm')
                    ,( 'P1003.0GGNN', '1003.06Gold.7', 'Shirt Gold 7')
                    ,( 'P1003.0IYYL', '1003.06Gold.7half', 'Shirt Gold 7half')
                    ,( 'P1003.0MGDJ', '1003.06Gold.8', 'Shirt Gold 8')
                    ,( 'P1003.0XINC', '1003.06Gold.8half', 'Shirt Gold 8half')
                    ,( 'P1003.0JSRC', '1003.06Gold.9', 'Shirt Gold 9')
                    ,( 'P1003.0IICU', '1003.06Gold.XL', 'Shirt Gold Extra Large')
                    ,( 'P1003.0GRDI', '1003.06Gold.XS', 'Shirt Gold Extra Small')
                    ,( 'P1003.0QFNM', '1003.06Gold.NoSiz', 'Shirt Gold Generic')
                    ,( 'P1003.0DSKR', '1003.06Gold.XXL', 'Shirt Gold XXL')
                    ,( 'P1003.0HFRP', '1003.06Gold.XXXL', 'Shirt Gold XXXL')
                    ,( 'P1003.0DLJT', '1003.09Green.0', 'Shirt Green 0')
                    ,( 'P1003.0MEDX', '1003.09Green.05', 'Shirt Green 05')
                    ,( 'P1003.0LIVT', '1003.09Green.1', 'Shirt Green 1')
                    ,( 'P1003.0VWYA', '1003.09Green.10', 'Shirt Green 10')
                    ,( 'P1003.0HHEA', '1003.09Green.2', 'Shirt Green 2')
                    ,( 'P1003.0NEIG', '1003.09Green.3', 'Shirt Green 3')
                    ,( 'P1003.0KPLP', '1003.09Green.4', 'Shirt Green 4')
                    ,( 'P1003.0BNPH', '1003.09Green.5', 'Shirt Green 5')
                    ,( 'P1003.0DJKS', '1003.09Green.6', 'Shirt Green 6')
                    ,( 'P1003.0XOHY', '1003.09Green.62cm', 'Shirt Green 62cm')
                    ,( 'P1003.0PEGJ', '1003.09Green.7', 'Shirt Green 7')
                    ,( 'P1003.0OBPM', '1003.09Green.7half', 'Shirt Green 7half')
                    ,( 'P1003.0THPT', '1003.09Green.8', 'Shirt Green 8')
                    ,( 'P1003.0YWQO', '1003.09Green.8half', 'Shirt Green 8half')
                    ,( 'P1003.0HNKN', '1003.09Green.9', 'Shirt Green 9')
                    ,( 'P1003.0POKU', '1003.09Green.XL', 'Shirt Green Extra Large')
                    ,( 'P1003.0TGGB', '1003.09Green.XS', 'Shirt Green Extra Small')
                    ,( 'P1003.0PIUK', '1003.09Green.NoSiz', 'Shirt Green Generic')
                    ,( 'P1003.0MUDV', '1003.09Green.XXL', 'Shirt Green XXL')
                    ,( 'P1003.0YSSB', '1003.09Green.XXXL', 'Shirt Green XXXL')
                    ,( 'P1003.GXXXX', '1003.Grey.0', 'Shirt Light Battleship Gre 0')
                    ,( 'P1003.GPWHV', '1003.Grey.05', 'Shirt Light Battleship Gre 05')
                    ,( 'P1003.GSPPD', '1003.Grey.1', 'Shirt Light Battleship Gre 1')
                    ,( 'P1003.GEVKN', '1003.Grey.10', 'Shirt Light Battleship Gre 10')
                    ,( 'P1003.GKSWD', '1003.Grey.2', 'Shirt Light Battleship Gre 2')
                    ,( 'P1003.GSWJP', '1003.Grey.3', 'Shirt Light Battleship Gre 3')
                    ,( 'P1003.GGWRP', '1003.Grey.4', 'Shirt Light Battleship Gre 4')
                    ,( 'P1003.GSDJJ', '1003.Grey.5', 'Shirt Light Battleship Gre 5')
                    ,( 'P1003.GXUDY', '1003.Grey.6', 'Shirt Light Battleship Gre 6')
                    ,( 'P1003.GAXMY', '1003.Grey.62cm', 'Shirt Light Battleship Gre 62cm')
                    ,( 'P1003.GGFFW', '1003.Grey.7', 'Shirt Light Battleship Gre 7')
                    ,( 'P1003.GIOPG', '1003.Grey.7half', 'Shirt Light Battleship Gre 7half')
                    ,( 'P1003.GJJEX', '1003.Grey.8', 'Shirt Light Battleship Gre 8')
                    ,( 'P1003.GNSDH', '1003.Grey.8half', 'Shirt Light Battleship Gre 8half')
                    ,( 'P1003.GAIFY', '1003.Grey.9', 'Shirt Light Battleship Gre 9')
                    ,( 'P1003.GWCJF', '1003.Grey.XL', 'Shirt Light Battleship Gre Extra Large')
                    ,( 'P1003.GKISP', '1003.Grey.XS', 'Shirt Light Battleship Gre Extra Small')
                    ,( 'P1003.GLRVV', '1003.Grey.NoSiz', 'Shirt Light Battleship Gre Generic')
                    ,( 'P1003.GJYAH', '1003.Grey.XXL', 'Shirt Light Battleship Gre XXL')
                    ,( 'P1003.GGHYT', '1003.Grey.XXXL', 'Shirt Light Battleship Gre XXXL')
                    ,( 'P1003.0CAVL', '1003.07Multi.0', 'Shirt Multi Colour 0')
                    ,( 'P1003.0YSOH', '1003.07Multi.05', 'Shirt Multi Colour 05')
                    ,( 'P1003.0DNHB', '1003.07Multi.1', 'Shirt Multi Colour 1')
                    ,( 'P1003.0VVPK', '1003.07Multi.10', 'Shirt Multi Colour 10')
                    ,( 'P1003.0LEOA', '1003.07Multi.2', 'Shirt Multi Colour 2')
                    ,( 'P1003.0NKCV', '1003.07Multi.3', 'Shirt Multi Colour 3')
                    ,( 'P1003.0ESUD', '1003.07Multi.4', 'Shirt Multi Colour 4')
                    ,( 'P1003.0VRVF', '1003.07Multi.5', 'Shirt Multi Colour 5')
                    ,( 'P1003.0NTJK', '1003.07Multi.6', 'Shirt Multi Colour 6')
                    ,( 'P1003.0MPOV', '1003.07Multi.62cm', 'Shirt Multi Colour 62cm')
                    ,( 'P1003.0DNOV', '1003.07Multi.7', 'Shirt Multi Colour 7')
                    ,( 'P1003.0TATJ', '1003.07Multi.7half', 'Shirt Multi Colour 7half')
                    ,( 'P1003.0NCWR', '1003.07Multi.8', 'Shirt Multi Colour 8')
                    ,( 'P1003.0PNEN', '1003.07Multi.8half', 'Shirt Multi Colour 8half')
                    ,( 'P1003.0YUNO', '1003.07Multi.9', 'Shirt Multi Colour 9')
                    ,( 'P1003.0DMXU', '1003.07Multi.XL', 'Shirt Multi Colour Extra Large')
                    ,( 'P1003.0EQPE', '1003.07Multi.XS', 'Shirt Multi Colour Extra Small')
                    ,( 'P1003.0NOQN', '1003.07Multi.NoSiz', 'Shirt Multi Colour Generic')
                    ,( 'P1003.0GXDA', '1003.07Multi.XXL', 'Shirt Multi Colour XXL')
                    ,( 'P1003.0OQWD', '1003.07Multi.XXXL', 'Shirt Multi Colour XXXL')
                    ,( 'P1003.1PWAL', '1003.11Orange.0', 'Shirt Orange - Metallic 0')
                    ,( 'P1003.1MQSI', '1003.11Orange.05', 'Shirt Orange - Metallic 05')
                    ,( 'P1003.1LAMO', '1003.11Orange.1', 'Shirt Orange - Metallic 1')
                    ,( 'P1003.1OXRN', '1003.11Orange.10', 'Shirt Orange - Metallic 10')
                    ,( 'P1003.1IPCM', '1003.11Orange.2', 'Shirt Orange - Metallic 2')
                    ,( 'P1003.1NCLM', '1003.11Orange.3', 'Shirt Orange - Metallic 3')
                    ,( 'P1003.1KGKQ', '1003.11Orange.4', 'Shirt Orange - Metallic 4')
                    ,( 'P1003.1HHYH', '1003.11Orange.5', 'Shirt Orange - Metallic 5')
                    ,( 'P1003.1JKAW', '1003.11Orange.6', 'Shirt Orange - Metallic 6')
                    ,( 'P1003.1LNBM', '1003.11Orange.62cm', 'Shirt Orange - Metallic 62cm')
                    ,( 'P1003.1XQWS', '1003.11Orange.7', 'Shirt Orange - Metallic 7')
                    ,( 'P1003.1DSIQ', '1003.11Orange.7half', 'Shirt Orange - Metallic 7half')
                    ,( 'P1003.1SBYW', '1003.11Orange.8', 'Shirt Orange - Metallic 8')
                    ,( 'P1003.1BTSB', '1003.11Orange.8half', 'Shirt Orange - Metallic 8half')
                    ,( 'P1003.1AUTC', '1003.11Orange.9', 'Shirt Orange - Metallic 9')
                    ,( 'P1003.1XLKC', '1003.11Orange.XL', 'Shirt Orange - Metallic Extra Large')
                    ,( 'P1003.1AGWE', '1003.11Orange.XS', 'Shirt Orange - Metallic Extra Small')
                    ,( 'P1003.1NMFF', '1003.11Orange.NoSiz', 'Shirt Orange - Metallic Generic')
                    ,( 'P1003.1XGRM', '1003.11Orange.XXL', 'Shirt Orange - Metallic XXL')
                    ,( 'P1003.1KGYK', '1003.11Orange.XXXL', 'Shirt Orange - Metallic XXXL')
                    ,( 'P1003.1APUJ', '1003.13Purple.0', 'Shirt Purple 0')
                    ,( 'P1003.1IDMC', '1003.13Purple.05', 'Shirt Purple 05')
                    ,( 'P1003.1KPFY', '1003.13Purple.1', 'Shirt Purple 1')
                    ,( 'P1003.1UKBF', '1003.13Purple.10', 'Shirt Purple 10')
                    ,( 'P1003.1GDOC', '1003.13Purple.2', 'Shirt Purple 2')
                    ,( 'P1003.1FDXK', '1003.13Purple.3', 'Shirt Purple 3')
                    ,( 'P1003.1RSVK', '1003.13Purple.4', 'Shirt Purple 4')
                    ,( 'P1003.1EGBO', '1003.13Purple.5', 'Shirt Purple 5')
                    ,( 'P1003.1MHQN', '1003.13Purple.6', 'Shirt Purple 6')
                    ,( 'P1003.1NTAA', '1003.13Purple.62cm', 'Shirt Purple 62cm')
                    ,( 'P1003.1PQIO', '1003.13Purple.7', 'Shirt Purple 7')
                    ,( 'P1003.1DWNH', '1003.13Purple.7half', 'Shirt Purple 7half')
                    ,( 'P1003.1PUEM', '1003.13Purple.8', 'Shirt Purple 8')
                    ,( 'P1003.1FWCR', '1003.13Purple.8half', 'Shirt Purple 8half')
                    ,( 'P1003.1GYBF', '1003.13Purple.9', 'Shirt Purple 9')
                    ,( 'P1003.1UJDX', '1003.13Purple.XL', 'Shirt Purple Extra Large')
                    ,( 'P1003.1MBXV', '1003.13Purple.XS', 'Shirt Purple Extra Small')
                    ,( 'P1003.1JQGU', '1003.13Purple.NoSiz', 'Shirt Purple Generic')
                    ,( 'P1003.1JOXR', '1003.13Purple.XXL', 'Shirt Purple XXL')
                    ,( 'P1003.1GVCS', '1003.13Purple.XXXL', 'Shirt Purple XXXL')
                    ,( 'P1003.0GFEB', '1003.04Red.0', 'Shirt Red 0')
                    ,( 'P1003.0JKBD', '1003.04Red.05', 'Shirt Red 05')
                    ,( 'P1003.0GCCE', '1003.04Red.1', 'Shirt Red 1')
                    ,( 'P1003.0CCET', '1003.04Red.10', 'Shirt Red 10')
                    ,( 'P1003.0DYKH', '1003.04Red.2', 'Shirt Red 2')
                    ,( 'P1003.0THDO', '1003.04Red.3', 'Shirt Red 3')
                    ,( 'P1003.0STBR', '1003.04Red.4', 'Shirt Red 4')
                    ,( 'P1003.0XPFX', '1003.04Red.5', 'Shirt Red 5')
                    ,( 'P1003.0FUHD', '1003.04Red.6', 'Shirt Red 6')
                    ,( 'P1003.0TSMJ', '1003.04Red.62cm', 'Shirt Red 62cm')
                    ,( 'P1003.0MVDS', '1003.04Red.7', 'Shirt Red 7')
                    ,( 'P1003.0OSHQ', '1003.04Red.7half', 'Shirt Red 7half')
                    ,( 'P1003.0PKTC', '1003.04Red.8', 'Shirt Red 8')
                    ,( 'P1003.0FTCB', '1003.04Red.8half', 'Shirt Red 8half')
                    ,( 'P1003.0WIRC', '1003.04Red.9', 'Shirt Red 9')
                    ,( 'P1003.0VWSI', '1003.04Red.XL', 'Shirt Red Extra Large')
                    ,( 'P1003.0XGXA', '1003.04Red.XS', 'Shirt Red Extra Small')
                    ,( 'P1003.0QFDK', '1003.04Red.NoSiz', 'Shirt Red Generic')
                    ,( 'P1003.0HXKT', '1003.04Red.XXL', 'Shirt Red XXL')
                    ,( 'P1003.0UHVK', '1003.04Red.XXXL', 'Shirt Red XXXL')
                    ,( 'P1003.0VSVM', '1003.05Silver.0', 'Shirt Silver 0')
                    ,( 'P1003.0QBXP', '1003.05Silver.05', 'Shirt Silver 05')
                    ,( 'P1003.0MXUI', '1003.05Silver.1', 'Shirt Silver 1')
                    ,( 'P1003.0CCPA', '1003.05Silver.10', 'Shirt Silver 10')
                    ,( 'P1003.0UDIW', '1003.05Silver.2', 'Shirt Silver 2')
                    ,( 'P1003.0RRCL', '1003.05Silver.3', 'Shirt Silver 3')
                    ,( 'P1003.0VREX', '1003.05Silver.4', 'Shirt Silver 4')
                    ,( 'P1003.0ILGU', '1003.05Silver.5', 'Shirt Silver 5')
                    ,( 'P1003.0FWHN', '1003.05Silver.6', 'Shirt Silver 6')
                    ,( 'P1003.0KEHT', '1003.05Silver.62cm', 'Shirt Silver 62cm')
                    ,( 'P1003.0PQIK', '1003.05Silver.7', 'Shirt Silver 7')
                    ,( 'P1003.0RLTM', '1003.05Silver.7half', 'Shirt Silver 7half')
                    ,( 'P1003.0VVUX', '1003.05Silver.8', 'Shirt Silver 8')
                    ,( 'P1003.0CRXE', '1003.05Silver.8half', 'Shirt Silver 8half')
                    ,( 'P1003.0JMNT', '1003.05Silver.9', 'Shirt Silver 9')
                    ,( 'P1003.0UKQW', '1003.05Silver.XL', 'Shirt Silver Extra Large')
                    ,( 'P1003.0FJMM', '1003.05Silver.XS', 'Shirt Silver Extra Small')
                    ,( 'P1003.0HRYY', '1003.05Silver.NoSiz', 'Shirt Silver Generic')
                    ,( 'P1003.0XTLP', '1003.05Silver.XXL', 'Shirt Silver XXL')
                    ,( 'P1003.0TBBQ', '1003.05Silver.XXXL', 'Shirt Silver XXXL')
                    ,( 'P1003.0XXXX', '1003.01White.0', 'Shirt White 0')
                    ,( 'P1003.0PCKK', '1003.01White.05', 'Shirt White 05')
                    ,( 'P1003.0CXNL', '1003.01White.1', 'Shirt White 1')
                    ,( 'P1003.0TDCX', '1003.01White.10', 'Shirt White 10')
                    ,( 'P1003.0SSBG', '1003.01White.2', 'Shirt White 2')
                    ,( 'P1003.0VBUV', '1003.01White.3', 'Shirt White 3')
                    ,( 'P1003.0QWID', '1003.01White.4', 'Shirt White 4')
                    ,( 'P1003.0BMXK', '1003.01White.5', 'Shirt White 5')
                    ,( 'P1003.0YVXY', '1003.01White.6', 'Shirt White 6')
                    ,( 'P1003.0MXYT', '1003.01White.62cm', 'Shirt White 62cm')
                    ,( 'P1003.0FPNK', '1003.01White.7', 'Shirt White 7')
                    ,( 'P1003.0DLUL', '1003.01White.7half', 'Shirt White 7half')
                    ,( 'P1003.0OEVH', '1003.01White.8', 'Shirt White 8')
                    ,( 'P1003.0LAGX', '1003.01White.8half', 'Shirt White 8half')
                    ,( 'P1003.0GRRY', '1003.01White.9', 'Shirt White 9')
                    ,( 'P1003.0PCVX', '1003.01White.XL', 'Shirt White Extra Large')
                    ,( 'P1003.0HKDG', '1003.01White.XS', 'Shirt White Extra Small')
                    ,( 'P1003.0VTIV', '1003.01White.NoSiz', 'Shirt White Generic')
                    ,( 'P1003.0OJAJ', '1003.01White.XXL', 'Shirt White XXL')
                    ,( 'P1003.0MWPG', '1003.01White.XXXL', 'Shirt White XXXL')
                    ,( 'P1003.0XXLW', '1003.08Yellow.0', 'Shirt Yellow Neon 0')
                    ,( 'P1003.0MHWN', '1003.08Yellow.05', 'Shirt Yellow Neon 05')
                    ,( 'P1003.0DIWR', '1003.08Yellow.1', 'Shirt Yellow Neon 1')
                    ,( 'P1003.0OHHG', '1003.08Yellow.10', 'Shirt Yellow Neon 10')
                    ,( 'P1003.0PMDG', '1003.08Yellow.2', 'Shirt Yellow Neon 2')
                    ,( 'P1003.0BEYJ', '1003.08Yellow.3', 'Shirt Yellow Neon 3')
                    ,( 'P1003.0BYRT', '1003.08Yellow.4', 'Shirt Yellow Neon 4')
                    ,( 'P1003.0PLAW', '1003.08Yellow.5', 'Shirt Yellow Neon 5')
                    ,( 'P1003.0GCTT', '1003.08Yellow.6', 'Shirt Yellow Neon 6')
                    ,( 'P1003.0HRMV', '1003.08Yellow.62cm', 'Shirt Yellow Neon 62cm')
                    ,( 'P1003.0NBFW', '1003.08Yellow.7', 'Shirt Yellow Neon 7')
                    ,( 'P1003.0OBIX', '1003.08Yellow.7half', 'Shirt Yellow Neon 7half')
                    ,( 'P1003.0TIRP', '1003.08Yellow.8', 'Shirt Yellow Neon 8')
                    ,( 'P1003.0XHUY', '1003.08Yellow.8half', 'Shirt Yellow Neon 8half')
                    ,( 'P1003.0IIDQ', '1003.08Yellow.9', 'Shirt Yellow Neon 9')
                    ,( 'P1003.0HHTO', '1003.08Yellow.XL', 'Shirt Yellow Neon Extra Large')
                    ,( 'P1003.0HHHO', '1003.08Yellow.XS', 'Shirt Yellow Neon Extra Small')
                    ,( 'P1003.0TAAT', '1003.08Yellow.NoSiz', 'Shirt Yellow Neon Generic')
                    ,( 'P1003.0AHOK', '1003.08Yellow.XXL', 'Shirt Yellow Neon XXL')
                    ,( 'P1003.0BPXQ', '1003.08Yellow.XXXL', 'Shirt Yellow Neon XXXL')
                    ,( 'P1001XXXXXX', '1008', 'Shoes- Roadrunner - Bolt')
                    ,( 'P1001.0TWJH', '1008.02Black.05', 'Shoes- Roadrunner - Bolt Black 05')
                    ,( 'P1001.0HLNX', '1008.02Black.10', 'Shoes- Roadrunner - Bolt Black 10')
                    ,( 'P1001.0SDYJ', '1008.02Black.6', 'Shoes- Roadrunner - Bolt Black 6')
                    ,( 'P1001.0SNYA', '1008.02Black.7', 'Shoes- Roadrunner - Bolt Black 7')
                    ,( 'P1001.0OVCT', '1008.02Black.8', 'Shoes- Roadrunner - Bolt Black 8')
                    ,( 'P1001.0VKPN', '1008.02Black.8half', 'Shoes- Roadrunner - Bolt Black 8half')
                    ,( 'P1001.0JSBT', '1008.02Black.9', 'Shoes- Roadrunner - Bolt Black 9')
                    ,( 'P1001.0SWBX', '1008.02Black.XXXL', 'Shoes- Roadrunner - Bolt Black XXXL')
                    ,( 'P1001.1XXXX', '1008.10Blue.10', 'Shoes- Roadrunner - Bolt Blue - Royal 10')
                    ,( 'P1001.1NDUP', '1008.10Blue.6', 'Shoes- Roadrunner - Bolt Blue - Royal 6')
                    ,( 'P1001.1XAYA', '1008.10Blue.7', 'Shoes- Roadrunner - Bolt Blue - Royal 7')
                    ,( 'P1001.1XYBO', '1008.10Blue.8', 'Shoes- Roadrunner - Bolt Blue - Royal 8')
                    ,( 'P1001.1GIPC', '1008.10Blue.9', 'Shoes- Roadrunner - Bolt Blue - Royal 9')
                    ,( 'P1001.0EKNJ', '1008.04Red.10', 'Shoes- Roadrunner - Bolt Red 10')
                    ,( 'P1001.0DHKW', '1008.04Red.6', 'Shoes- Roadrunner - Bolt Red 6')
                    ,( 'P1001.0PKDB', '1008.04Red.7', 'Shoes- Roadrunner - Bolt Red 7')
                    ,( 'P1001.0HGLV', '1008.04Red.8', 'Shoes- Roadrunner - Bolt Red 8')
                    ,( 'P1001.0CUTQ', '1008.04Red.9', 'Shoes- Roadrunner - Bolt Red 9')
                    ,( 'P1001.0XXXX', '1008.05Silver.10', 'Shoes- Roadrunner - Bolt Silver 10')
                    ,( 'P1001.0VXBK', '1008.05Silver.6', 'Shoes- Roadrunner - Bolt Silver 6')
                    ,( 'P1001.0YAYX', '1008.05Silver.7', 'Shoes- Roadrunner - Bolt Silver 7')
                    ,( 'P1001.0LFHV', '1008.05Silver.8', 'Shoes- Roadrunner - Bolt Silver 8')
                    ,( 'P1001.0JCHI', '1008.05Silver.9', 'Shoes- Roadrunner - Bolt Silver 9')
                    ,( 'P1001.0CJHJ', '1008.01White.0', 'Shoes- Roadrunner - Bolt White 0')
                    ,( 'P1001.0CLTU', '1008.01White.10', 'Shoes- Roadrunner - Bolt White 10')
                    ,( 'P1001.0MYPA', '1008.01White.6', 'Shoes- Roadrunner - Bolt White 6')
                    ,( 'P1001.0KNJE', '1008.01White.7', 'Shoes- Roadrunner - Bolt White 7')
                    ,( 'P1001.0UMCR', '1008.01White.8', 'Shoes- Roadrunner - Bolt White 8')
                    ,( 'P1001.0BHXE', '1008.01White.9', 'Shoes- Roadrunner - Bolt White 9')
                    ,( 'P1001.0AJTH', '1008.01White.XXXL', 'Shoes- Roadrunner - Bolt White XXXL')
                    ,( 'PR88XXXXXXX', 'R88', 'Slimming World')
                    ,( 'PR22XXXXXXX', 'R22', 'Soaplife')
                    ,( 'PR79XXXXXXX', 'R79', 'Social And Personal')
                    ,( 'PR69XXXXXXX', 'R69', 'Sparkle World')
                    ,( 'PspeciaXXXX', 'special1', 'special1')
                    ,( 'PspeciaLHXQ', 'special2', 'special2')
                    ,( 'PSpongeXXXX', '7019', 'Sponge Brush')
                    ,( 'P0ST100XXXX', '0ST100', 'Star 205.R55 16')
                    ,( 'PR34XXXXXXX', 'R34', 'Star Weekly Celebrity')
                    ,( 'PStir01XXXX', '9002', 'Stirrer')
                    ,( 'P0ST103XXXX', '0ST103', 'Sunny 205.R55 16')
                    ,( 'PsuprodXXXX', 'suprod1', 'supplier product')
                    ,( 'PR98XXXXXXX', 'R98', 'Tab Fate & Fortune')
                    ,( 'PR01XXXXXXX', 'R01', 'Take A Break')
                    ,( 'PR35XXXXXXX', 'R35', 'Take Break Series')
                    ,( 'PTestXXXXXX', 'Test', 'Test')
                    ,( 'PNSXXXXXXXX', 'NS', 'TEST NS')
                    ,( 'Ptest00XXXX', 'test001', 'Test Product')
                    ,( 'PTESTPXXXXX', 'TESTP', 'Test Product')
                    ,( 'PRT2XXXXXXX', 'RT2', 'Test product 22')
                    ,( 'Ptest00ERLA', 'test003', 'Test Product 3')
                    ,( 'Ptest00WAKM', 'test002', 'test2')
                    ,( 'Ptestp2XXXX', 'testp2', 'testp2')
                    ,( 'Ptestp3XXXX', 'testp3', 'testp3')
                    ,( 'PR04XXXXXXX', 'R04', 'Thats Life')
                    ,( 'PR80XXXXXXX', 'R80', 'Thomas Friends')
                    ,( 'P1002XXXXXX', '1002', 'Tie')
                    ,( 'P1002.0BASF', '1002.02Black.NoSiz', 'Tie Black Generic')
                    ,( 'P1002.1XXXX', '1002.10Blue.NoSiz', 'Tie Blue - Royal Generic')
                    ,( 'P1002.0TMKE', '1002.03Brown.NoSiz', 'Tie Brown Generic')
                    ,( 'P1002.1BCKE', '1002.12Clear.NoSiz', 'Tie Clear Transaparent Generic')
                    ,( 'P1002.0JAWL', '1002.06Gold.NoSiz', 'Tie Gold Generic')
                    ,( 'P1002.0QQPK', '1002.09Green.NoSiz', 'Tie Green Generic')
                    ,( 'P1002.GXXXX', '1002.Grey.NoSiz', 'Tie Light Battleship Gre Generic')
                    ,( 'P1002.0BOVW', '1002.07Multi.NoSiz', 'Tie Multi Colour Generic')
                    ,( 'P1002.1QPCS', '1002.13Purple.NoSiz', 'Tie Purple Generic')
                    ,( 'P1002.0SLSK', '1002.04Red.NoSiz', 'Tie Red Generic')
                    ,( 'P1002.0XPNT', '1002.05Silver.NoSiz', 'Tie Silver Generic')
                    ,( 'P1002.0XXXX', '1002.01White.NoSiz', 'Tie White Generic')
                    ,( 'PTin20LXXXX', '800T.20LTin', 'Tin Container 20l')
                    ,( 'PTin500XXXX', '800T.500', 'Tin Containers 500ml')
                    ,( 'PTin5LXXXXX', '800T.5LTin', 'Tin Containers 5l')
                    ,( 'PTrayLXXXXX', '7021', 'Tray L')
                    ,( 'PTrayMXXXXX', '7020', 'Tray M')
                    ,( 'PR70XXXXXXX', 'R70', 'Tv Sat Wk Scotland  N Ire')
                    ,( 'PR45XXXXXXX', 'R45', 'Tv Times (Ulster)')
                    ,( 'PR51XXXXXXX', 'R51', 'Vogue')
                    ,( 'PWTrapXXXXX', '7001', 'Water Trap')
                    ,( 'PR83XXXXXXX', 'R83', 'Weight Watchers')
                    ,( 'PFunnelXXXX', '1001sn', 'White Sensor')
                    ,( 'PR08XXXXXXX', 'R08', 'Woman')
                    ,( 'PR37XXXXXXX', 'R37', 'Woman And Home')
                    ,( 'PR100XXXXXX', 'R100', 'Woman Special Series')
                    ,( 'PR12XXXXXXX', 'R12', 'Womans Own')
                    ,( 'PR03XXXXXXX', 'R03', 'Womans Weekly')
                    ,( 'PR44XXXXXXX', 'R44', 'Xpose Magazine Euro')
                    ,( 'PR72XXXXXXX', 'R72', 'Your Home')
                    ,( 'PR67XXXXXXX', 'R67', 'Yours')
                    ,( 'PR84XXXXXXX', 'R84', 'Zoo Weekly')
                  """
            )
        }
    }
    //      ---- End Dummy Data generation SQL -----
}
