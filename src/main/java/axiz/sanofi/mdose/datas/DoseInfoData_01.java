/*
 * Stores a reference table of ten drugs as four parallel string arrays: display names, available
 * preparations, indication and dosing text, and extra notes. Entry i of every array describes the
 * same drug, so a caller first finds a position with getPosition on the name and then reads the
 * matching text with getDRUG(int), getSUPPLIED(int), getDOSE(int) and getCOMMENTS(int). The arrays
 * are created per instance by field initializers. Whole arrays can be read or swapped through
 * getters and setters, which hand out and store the array references themselves. Nothing is
 * computed; the only logic is the case-insensitive linear name search.
 */
package axiz.sanofi.mdose.datas;

/**
 * No method checks that the four arrays keep the same length or order. Every index-based reader
 * assumes entry i lines up across all of them, so adding, removing or reordering a drug in one
 * array literal must be mirrored in the other three at the same position. The class has no static
 * state, so separate instances share an array only if a setter is handed the same array object.
 */
public class DoseInfoData_01 {
    /**
     * Ten display names, positions 0 to 9, that define the index used by every other array.
     * Several entries carry a parenthesised second name, and one has a space before its closing
     * parenthesis. getPosition compares against the whole string, so these extra characters are
     * part of the lookup key. Example: "Sulfasalazine" sits at 4 and is found by
     * getPosition("sulfasalazine"). A bare "Omeprazole" matches nothing, because entry 3 continues
     * past that word.
     */
    String[] DRUG = {
            "Domperidone (Sandom )",
            "Erythromycin (Macrocin)",
            "Ranitidine (Asinar)",
            "Omeprazole (Xerosec)",
            "Sulfasalazine",
            "Budesonide",
            "Hydrocortisone",
            "Prednisolone",
            "Methotrexate",
            "Bisacodyl"
    };

    /**
     * Preparation text per drug, aligned with DRUG: entry 0 describes the drug at DRUG[0], and so
     * on through entry 9. Each element is one string built from constant pieces joined with +, and
     * Java joins those pieces into a single value, so the split across source lines does not
     * change the content. Tab characters inside the text separate phrases and are part of the
     * stored value. Anything that lays this text out or splits it sees them as real characters.
     */
    String[] SUPPLIED = {
            "Domperidone is avaiable in-Suspension-5mg/ml,Drop-5mg/ml Suppositories-15mg and 30mg Domperidone maleate is " +
                    "available in- tablet-10mg,20mg(dispersible" +
                    "tablet) ",
            "Erythromycin is\tavailable in-\t125mg/5ml," +
                    "\t250mg/ml,200mg/ml\tsuspension;\t250mg &500mg tablet;\t200mg/5ml drop.\t" +
                    "Erythromycin stearate\tavailable in- 250mg &\t500mg tablet.\t125mg/5ml suspension.",
            "Ranitidine is available\tin- 150mg&300mg\ttablet;\t75mg/5ml syrup;\t50mg/2ml injection;" +
                    "\tRanitidine hydrochloride\t–in 50mg in 100ml\t(0.5mg/ml) I.V infusion.\t50mg/2ml ampoule\t" +
                    "IM/IV injection.",

            "Omeprazole available\tin- 40mg/ampoule(IV\tinjection);" +
                    "\t20mg,40mg capsule.\t20mg and 40mg\tpowder for suspension.\t20mg & 40mg tablet.",
            "Sulfasalazine is\tavailable in-\t500mg tablet.",
            "Budesonide is available\t200mcg/puff in MDI\t(meter-dose aerosol\tinhalation);\t20mcg/rotacap DPI (Dry\tpowder inhalation).\t0.5mg/2ml & 1.0mg/2ml\t" +
                    "ampoule for nebulizer\tand ventilator.\t100mcg/actuation or\tinhalation." +
                    "1mg/2ml\tNebuliser Sloution",
            "Hydro cortisone inj is\tavailable as 100mg/2ml\t" +
                    "vial.15gm tube cream.",
            "Prednisolone is\tavailable as 5,10,20 mg\ttab., 5mg/5ml &\t15mg/5 ml syp. Methyl\t" +
                    "prednisolone acetate\t40mg/ml;1ml & 2ml\tvial: inj.",

            "Methotrexate is available in-50mg(as\t" +
                    "sodium salt)/vial: inj.\t" +
                    "2.5mg&10mg tablet\t.",
            "Bisacodyl is available in-\t5mg tablet"
    };



    /**
     * Indication and dosing text per drug, again aligned by index with DRUG. Each entry runs
     * several indications, routes and age or weight bands together in one string, with tabs
     * between phrases. There is no separate field per band or route, so code that needs one
     * specific band must parse the text itself. Where a dose is given per square metre, the
     * exponent 2 appears as its own tab-separated piece ("mg/m", then "2"). Splitting on tabs
     * therefore cuts such a unit into two pieces.
     */
    String[] DOSE = {
            "Gastro-oesophageal\treflux disease, gastro-\t" +
                    "intestinal stasis\tOral\t" +
                    "Neonate\t100–300 mcg/kg\t" +

                    "4–6 times daily before feeds\t" +
                    "Child 1 month–12 years\t" +
                    "200–400 mcg/kg (max. 20\tmg) 3–4 times daily before\t" +
                    "food\tChild 12–18 years\t10–20\tmg, 3–4 times daily\t" +
                    "before food\tNausea and vomiting\tOral\t" +
                    "Child over 1 mo\tand body-\t" +
                    "weight up to 35kg 250-500\t" +"mcg/kg 3-4 times\t" +"daily;" +
                    "max.2.4 mg/kg in 24\thours; Body-weight 35kg\t" +
                    "and over 10-20 mg 3-4\t" +
                    "times daily, max. 80 mg\t" +
                    "daily.\tSuppository\t" +
                    "Body-weight 15-35 kg 30\t" +
                    "mg twice daily Body-weight over 35 kg 60\t" +"mg twice daily",

            "Gastro-intestinal stasis\tOral\t" +

                    "Neonate\t3 mg/kg 4 times\t" +
                    "daily\tChild 1 month–18 years\t3\t" +
                    "mg/kg 4 times daily\tIV injection\t" +
                    "Neonate\t3 mg/kg 4 times\t" +
                    "daily\tChild 1 month–1 year\t" +
                    "3\tmg/kg 4 times daily",

            "Reflux oesophagitis,\t" +
                    "benign gastric and\t" +
                    "duodenal ulceration,\t" +
                    "prophylaxis of stress\t" +
                    "ulceration, other\t" +
                    "conditions where gastric\t" +
                    "acid reduction is\t" +
                    "beneficial\t" +
                    "Oral\t" +
                    "Neonate\t2 mg/kg 3 times\t" +
                    "daily but absorption\t" +
                    "unreliable; max. 3 mg/kg 3\t" +
                    "times daily\t" +
                    "Child 1–6 months\t1 mg/kg 3 times daily; max.3 mg/kg\t" +
                    "3 times daily\t" +
                    "Child 6 months–3 years\t2–4 mg/kg twice daily\t" +
                    "Child 3–12 years\t2–4\t" +
                    "mg/kg (max. 150 mg) twice\t" +
                    "daily; increased up to 5\t" +
                    "mg/kg (max. 300 mg) twice\t" +
                    "daily in severe gastro-\t" +
                    "oesophageal reflux disease\t" +
                    "Child 12–18 years\t" +"150 mg\ttwice daily or 300 mg at\t" +
                    "night; increased if\t" +
                    "necessary, to 300 mg twice\t" +
                    "daily or 150 mg 4 times\t" +
                    "daily for up to 12 weeks in\t" +
                    "moderate to severe gastro-\t" +
                    "oesophageal reflux disease\t" +
                    "Note In fat malabsorption\t" +
                    "syndrome, give 1–2 hours\t" +
                    "before food to enhance\t" +
                    "effects of pancreatic\t" +
                    "enzyme replacement\t" +
                    "Slow IV injection\t" +
                    "Neonate\t0.5–1 mg/kg\t" +
                    "every 6–8 hours\t" +
                    "Child 1 month–18 years\t1 mg/kg (max. 50 mg) every\t" +
                    "6–8 hours (may be given as\t" +
                    "an intermittent infusion at a\t" +
                    "rate of 25 mg/hour)",



            "Gastro-oesophageal\t" +
                    "reflux disease,\t" +
                    "acidrelated dyspepsia,\t" +
                    "treatment of duodenal\t" +
                    "and benign gastric ulcers\t" +
                    "including those\t" +
                    "complicating NSAID\t" +
                    "therapy, prophylaxis of\t" +
                    "acid aspiration,\t" +
                    "Zollinger-Ellison\t" +
                    "syndrome, fat\t" +
                    "malabsorption despite\t" +
                    "pancreatic enzyme\t" +
                    "replacement therapy in\t" +
                    "cystic fibrosis\t" +
                    "Oral\t" +
                    "Neonate\t700 mcg/kg once\t" +
                    "daily, increased if necessary\t" +
                    "after 7–14 days to 1.4\t" +
                    "mg/kg; some neonates may\t" +
                    "require up to 2.8 mg/kg\t" +
                    "once daily\t" +
                    "Child 1 month–2 years\t700 mcg/kg once daily,increased if necessary to 3\t" +
                    "mg/kg (max. 20 mg) once\t" +
                    "daily\t" +
                    "Child body-weight 10–20\t" +
                    "kg\t" +
                    "10 mg once daily\t" +
                    "increased if necessary to 20\t" +
                    "mg once daily (in severe\t" +
                    "ulcerating reflux\t" +
                    "oesophagitis, max. 12\t" +
                    "weeks at higher dose)\t" +
                    "Child body-weight over\t" +
                    "20 kg\t" +
                    "20 mg once daily\t" +
                    "increased if necessary to 40\t" +
                    "mg once daily (in severe\t" +
                    "ulcerating reflux\t" +
                    "oesophagitis, max. 12\t" +
                    "weeks at higher dose)\t" +
                    "IV injection over 5 minutes\t" +
                    "or by IV infusion\t" +
                    "Child 1 month–12 years\t" +
                    "initially 500 mcg/kg (max.\t" +
                    "20 mg) once daily,\t" +
                    "increased to 2 mg/kg (max.\t" +
                    "40 mg) once daily if\t" +
                    "necessary\t" +
                    "Child 12–18 years\t" +
                    "40 mg\t" +
                    "once daily Helicobacter pylori\t" +
                    "eradication\t" +
                    "Oral\t" +
                    "Child 1–12 years\t1–2\t" +
                    "mg/kg (max. 40 mg) once\t" +
                    "daily\t" +
                    "Child 12–18 years\t" +
                    "40 mg\t" +
                    "once daily",

            "Treatment of acute\t" +
                    "attack of mild to\t" +
                    "moderate and severe\t" +
                    "ulcerative colitis, active\t" +
                    "Crohn’s disease\t" +
                    "Oral\t" +
                    "Child 2–12 years\t10–15\t" +
                    "mg/kg (max. 1 g) 4–6 times\t" +
                    "daily until remission occurs;\t" +
                    "increased to max. 60 mg/kg\t" +
                    "daily in divided doses, if\t" +
                    "necessary\t" +
                    "Child 12–18 years\t1–2 g 4\t" +
                    "times daily until remission\t" +
                    "occurs\t" +
                    "Maintenance of\t" +
                    "remission of mild to\t" +
                    "moderate and severe\t" +
                    "ulcerative colitis\t" +
                    "Oral Child 2–12 years\t5–7.5\t" +
                    "mg/kg (max. 500 mg) 4\t" +
                    "times daily\t" +
                    "Child 12–18 years\t" +

                    "500 mg\t4 times daily\t" +
                    "Treatment of mild to\t" +
                    "moderate or severe\t" +
                    "ulcerative colitis and\t" +
                    "maintenance of\t" +
                    "remission, active Crohn’s\t" +
                    "disease\t" +
                    "Suppositories\t" +
                    "Child 5–8 years\t" +
                    "500 mg\t" +
                    "twice daily\t" +
                    "Child 8–12 years\t" +
                    "500 mg\t" +
                    "in the morning and 1 g at\t" +
                    "night\t" +
                    "Child 12–18 years\t0.5–1 g\t" +
                    "twice daily\t" +
                    "Juvenile idiopathic\t" +
                    "arthritis\t" +
                    "Oral\t" +
                    "Child 2-8 yrs initially 5\t" +
                    "mg/kg twice daily for 1wk,\t" +
                    "then 10 mg/kg twice daily\t" +
                    "for 1 wk.\t" +
                    "Maintenance dose 20-25 mg/kg twice daily\t" +
                    "Child 2-12yrs max. 2g daily\t" +
                    "Child 12-18 yrs max. 3g\t" +
                    "daily",




            "Prophylaxis of asthma\t" +
                    "Standard doses\t" +
                    "Child under 2 yrs : 50-100\t" +
                    "mcg twice daily\t" +
                    "Child 2–5 years: 100-200\t" +
                    "mcg twice daily\t" +
                    "Child 5-12 years: 100-200\t" +
                    "mcg twice daily\t" +
                    "Child 12-18 years: 100-400\t" +
                    "mcg twice daily\t" +
                    "High doses\t" +
                    "Child under 2 yrs : 200 mcg\t" +
                    "twice daily\t" +
                    "Child 2–5 years: 400 mcg\t" +
                    "twice daily\t" +
                    "Child 5-12 years: 400-200\t" +
                    "mcg twice daily\t" +
                    "Child 12-18 years: 0.4-1 mg\t" +
                    "twice daily\t" +
                    "Croup\t" +
                    "Inhalation of nebuliser\t" +
                    "suspension\t" +
                    "Child over 1 month:\t2 mg\t" +
                    "as single dose or in 2 divided doses separated by\t" +
                    "30 minutes; dose may be\t" +
                    "repeated after 12 hours if\t" +
                    "necessary\t" +
                    "Bronchopulmonary\t" +
                    "dysplasia with assisted\t" +
                    "ventilation\t" +
                    "Aerosol inhalation\t" +
                    "Neonate\t400 mcg twice\t" +
                    "daily\t" +
                    "Child 1–4 months\t400\t" +
                    "mcg twice daily\t" +
                    "Bronchopulmonary\t" +
                    "dysplasia with\t" +
                    "spontaneous respiration\t" +
                    "Inhalation of nebuliser\t" +
                    "suspension\t" +
                    "Neonate\t500 mcg twice\t" +
                    "daily\t" +
                    "Child 1–4 months\t500\t" +
                    "mcg twice daily;\t" +
                    "for severe symptoms in\t" +
                    "child body-weight 2.5 kg or\t" +
                    "over, 1 mg twice daily",


            "Congenital adrenal\t" +
                    "hyperplasia\t" +
                    "Oral Neonate 9-15 mg/m\t2\tevery\t" +
                    "8 hours, adjusted according\t" +
                    "to response\t" +
                    "Child 1 mo- 18 yrs 9-15\t" +
                    "mg/m\t2\tevery 8 hours,\t" +
                    "adjusted according to\t" +
                    "response; usual\t" +
                    "maintenance 4-5 mg/m\t2\tevery 8 hours but higher\t" +
                    "doses may be needed\t" +
                    "Acute adrenocortical\t" +
                    "insufficiency (Addisonian\t" +
                    "crisis)\t" +
                    "Neonate\tinitially 10 mg as\t" +
                    "a slow IV injection then 100\t" +
                    "mg/m\t2\tdaily as a continuous\t" +
                    "infusion or in divided doses\t" +
                    "every 6-8 hours; adjusted\t" +
                    "according to response;\t" +
                    "when stable reduce over 4-5\t" +
                    "days to oral maintenance\t" +
                    "dose\t" +
                    "Child 1 mo -12 yrs\t" +
                    "Initially 2-4 mg/kg as a slow\t" +
                    "IV injection or infusion then\t" +
                    "2-4 mg/kg every 6 hours;\t" +
                    "adjusted according to\t" +
                    "response; when stable reduce over 4-5 days to oral\t" +
                    "maintenance dose\t" +
                    "Child 12-18 yrs\t" +"100mg\tevery 6 to 8 hours by slow\t" +
                    "IV injection or infusion\t" +
                    "Adrenal hypoplasia,\t" +
                    "Addison’s disease,\t" +
                    "chronic maintenance or\t" +
                    "replacement therapy\t" +
                    "Oral\t" +

                    "Neonate usual dose 8-10\t" +
                    "mg/m\t2\tevery 8 hours;\t" +
                    "higher doses may be\t" +
                    "needed\t" +
                    "Child 1 mo-18 yrs usual\t" +
                    "dose 8-10 mg/m\t2\tevery 8\t" +
                    "hours; higher doses may be\t" +
                    "needed; Note; Give larger\t" +
                    "doses given in the morning\t" +
                    "and smaller doses in the\t" +
                    "evening\t" +
                    "Inflammatory bowel\t" +
                    "disease\t" +
                    "IV injection\t" +
                    "Child 2-8 yrs 2.5\t" +
                    "mg/kg(max. 100,g) every 6\t" +
                    "hours Continuous IV infusion\t" +
                    "Child 2-8 yrs 10 mg/kg daily\t" +
                    "(max. 400 mg daily)\t" +
                    "Acute hypersensitivity\t" +
                    "reactions, angiedema\t" +
                    "Child under 6 mo initially 25\t" +
                    "mg 3 times daily, adjusted\t" +
                    "according to response\t" +
                    "Child under 6 mo-6 yrs\t" +
                    "initially 50 mg 3 times daily,\t" +
                    "adjusted according to\t" +
                    "response\t" +
                    "Child under 6-12yrs initially\t" +
                    "100 mg 3 times daily,\t" +
                    "adjusted according to\t" +
                    "response\t" +
                    "Child under 12-18 yrs\t" +
                    "initially 200 mg 3 times\t" +
                    "daily, adjusted according to\t" +
                    "response\t" +
                    "Hypotension resistant to\t" +
                    "inotropic treatment and\t" +
                    "volume replacement\t" +
                    "IV injection\t" +
                    "Neonate initially 2.5 mg/kg repeated if necessary after\t" +
                    "4 hours, then 2.5 mg/kg\t" +
                    "every 6 hours for 48 hours\t" +
                    "or until blood pressure\t" +
                    "recovers, then dose reduced\t" +
                    "gradually over at least 48\t" +
                    "hours\t" +
                    "Child 1 mo – 18 yrs 1 mg/kg\t" +
                    "(max. 100mg) every 6 hours\t" +
                    "Severe acute asthma\t" +
                    "4 mg/kg (child under 2\t" +
                    "years max. 25 mg, 2-5\t" +
                    "years 50 mg, 5-18 years\t" +
                    "100 mg) every 6 hours ",

            "Autoimmune\t" +
                    "inflammatory disorder\t" +
                    "(including juvenile\t" +
                    "idiopathic arthritis,\t" +
                    "connective tissue\t" +
                    "disorders and systemic\t" +
                    "lupus erythematosus)\t" +
                    "Oral\t" +
                    "Child 1 mo-18yrs\t" +
                    "initially\t1-2 mg/kg once daily (usual\t" +
                    "max.60mg daily), then\t" +
                    "reduced after a few days if\t" +
                    "appropriate.Autoimmune hepatitis\t" +
                    "Oral\t" +
                    "Child 1 mo-18yrs\t" +
                    "initially\t" +"2 mg/kg once daily (usual\t" +
                    "max. 40mg daily), then\t" +
                    "reduced to minimum\t" +
                    "effective dose.\t" +
                    "Corticosteroid\t" +
                    "replacement therapy\t" +
                    "Oral\t" +
                    "Child 12-18 yrs 5 mg/m\t2\t" +
                    "daily in 1-2 divided doses\t" +
                    "adjusted according to\t" +
                    "response.\t" +
                    "Infantile spasm\t" +

                    "Oral\t" +
                    "Child 1 mo-2 years\t" +
                    "initially\t10 mg 4 times daily\t" +
                    "for 14 days (if seizures not\t" +
                    "controlled after 7 days\t" +
                    "increase to 20 mg 3 times\t" +
                    "daily for 7 days); reduce\t" +
                    "dose gradually over 15 days\t" +
                    "until stopped (patients\t" +
                    "taking 40 mg daily, reduce\t" +
                    "dose in steps of 10 mg\t" +
                    "every 5 days, then stop; patients taking 60 mg daily,\t" +
                    "reduce dose to 40 mg daily\t" +
                    "for 5 days, then 20mg daily\t" +
                    "for 5 days, then 10 mg\t" +
                    "daily for 5 days; then stop.)\t" +
                    "Idiopathic\t" +
                    "thrombocytopenic\t" +
                    "purpura\t" +
                    "Oral\t" +
                    "Child 1-10 yrs 1-2 mg/kg\t" +
                    "daily for max. 14 days or 4\t" +
                    "mg/kg daily for max. 4 days.\t" +
                    "Nephrotic syndrome\t" +
                    "Oral\t" +

                    "Child 1 mo-18 yrs initially\t" +
                    "60 mg/m\t2\tonce daily (max.\t" +
                    "80 mg daily) for 4-6 weeks\t" +
                    "until proteinuria ceases then\t" +
                    "40 mg/m\t2\ton alternate days\t" +
                    "for 4-6 weeks, then\t" +
                    "withdraw by reducing dose\t" +
                    "gradually; prevention of\t" +
                    "relapse 0.5 -1 mg/kg once\t" +
                    "daily or on alternative days\t" +
                    "for 3-6 months\t" +
                    "Mild to moderate acute asthma\t" +
                    "Oral\t" +
                    "Child under 12 years 1-2\t" +
                    "mg/kg (max. 40mg) once\t" +
                    "daily for up to 3 days, or\t" +
                    "longer if necessary; if the\t" +
                    "child has been taking an\t" +
                    "oral corticosteroid for more\t" +
                    "than a few days, give\t" +
                    "prednisolone 2 mg/kg (max.\t" +
                    "60mg once daily. For\t" +
                    "children 12-18 yrs, give\t" +
                    "prednisolone 40-50 mg daily\t" +
                    "for at least 5 days.\t" +
                    "Severe or life-\t" +
                    "threatening acute\t" +
                    "asthma\t" +
                    "Oral\t" +
                    "Child under 12 years 1-2\t" +
                    "mg/kg (max. 40mg) once\t" +
                    "daily for up to 3 days, or\t" +
                    "longer if necessary; if the\t" +
                    "child has been taking an\t" +
                    "oral corticosteroid for more\t" +
                    "than a few days, give\t" +
                    "prednisolone 2 mg/kg (max.\t" +
                    "60 mg once daily. For\t" +
                    "children 12-18 yrs, give prednisolone 40-50 mg daily\t" +
                    "for at least 5 days.\t" +
                    "Ulcerative colitis,\t" +
                    "Crohn’s disease\t" +
                    "Oral\t" +
                    "Child 2-18 years 2 mg/kg\t" +
                    "(max. 60 mg) once daily\t" +
                    "until remission occurs,\t" +
                    "followed by reducing doses.",




            "Severe acute Crohn’s\t" +
                    "disease\t" +
                    "By SC or Im injection\t" +
                    "Child 7–18 years\t15\t" +
                    "mg/m\t2\t" +"(max. 25 mg) once\t" +
                    "weekly\t" +
                    "Maintenance of\t" +
                    "remission of severe\t" +
                    "Crohn’s\t" +
                    "disease\t" +
                    "Oral or by SC or IM injection\t" +
                    "Child 7–18 years\t" +"15\t" +
                    "mg/m\t2\t" +"(max. 25 mg) once\t" +
                    "weekly; dose reduced\t" +
                    "according to response to\t" +
                    "lowest effective dose\t" +
                    "Maintenance and remission of acute\t" +
                    "lymphoblastic\t" +
                    "leukaemia,\t" +
                    "lymphoblastic lymphoma\t" +
                    "Consult local protocol.\t" +
                    "Juvenile idiopathic\t" +
                    "arthritis, juvenile\t" +
                    "dermatomyositis,\t" +
                    "vasculitis, uveitis,\t" +
                    "systemic lupus\t" +
                    "erythematosus, localised\t" +
                    "scleroderma, sarcoidosis\t" +
                    "Oral, SC injection, or IM\t" +
                    "injection\t" +
                    "Child 1 month–18 years\t" +
                    "10–15mg/m\t2\t" +"once weekly\t" +
                    "initially, increased if\t" +
                    "necessary to max. 25\t" +
                    "mg/m2 once weekly\t" +
                    "Severe uncontrolled\t" +
                    "psoriasis unresponsive\t" +
                    "to conventional therapy\t" +
                    "Oral\t" +
                    "Child 2–18 years\t" +
                    "initially\t200 mcg/kg\t" +
                    "(max. 10 mg) once weekly\t" +
                    "increased according to response to 400 mcg/kg\t" +
                    "(max. 25 mg)once weekly",


            "Constipation\t" +
                    "(tablets actin 10–12 hours;\t" +
                    "suppositories act in 20–60\t" +
                    "minutes)\t" +
                    "Oral\t" +
                    "Child 4–18 years\t" +"5–20mg\t" +
                    "once daily, adjusted\t" +
                    "according to response\t" +
                    "Suppositories\t" +
                    "Child 2–18 years\t" +"5–10mg\t" +
                    "once daily, adjusted\t" +
                    "according to response\t" +
                    "Bowel clearance before\t" +
                    "radiological procedures\t" +
                    "and surgery\t" +
                    "Oral and Suppository\t" +
                    "Child 4–10 years\t" +
                    "Oral, 5\t" +
                    "mg at bedtime for 2 days\t" +
                    "before procedure and, if\t" +
                    "necessary,\t" +
                    "Suppository,\t" +
                    "5 mg suppository 1 hour before procedure\t" +
                    "Child 10–18 years\t" +
                    "Oral, 10\t" +
                    "mg at bedtimefor 2 days\t" +
                    "before procedure and, if\t" +
                    "necessary, by rectum, 10\t" +
                    "mg suppository 1 hour\t" +
                    "before procedure."

    };






    /**
     * Free-text notes per drug, aligned by index with DRUG, ten entries. Drugs without notes hold
     * an empty string rather than null, at positions 1, 3, 5, 6 and 9. Callers can therefore test
     * isEmpty() to decide whether to show notes without a null check. Note text uses tabs between
     * phrases, the same as the other arrays.
     */
    String[] COMMENTS = {
            "Give dose 15-30min before\tmeals and at bedtime.",
            "",
            "The daily dose of ranitidine\t" +
                    "may be added to TPN and\t" +
                    "infused continuously over\t" +
                    "24h.\t" +
                    "Keep intragastric pH" +
                    "≥4\t" +
                    "when used for stress ulcer\t" +
                    "prophylaxis.\t" +
                    "Reduce dose in patients with\t" +
                    "renal impairment.\t" +
                    "IV ranitidine may be used in\t" +
                    "the acute phase of GI\t" +
                    "bleeding until etiology of\t" +
                    "bleeding/pain is determined y endoscopy and biopsy.\t" +
                    "Most peptic ulcer disease in\t" +
                    "children is H. Pylori related;\t" +
                    "therefore definitive\t" +
                    "treatment is not acid\t" +
                    "suppression.",
            "",
            "Cautions: history of allergy;\t" +
                    "hepatic impairment; G6PD\t" +
                    "deficiency, slow acetylator\t" +
                    "status; risk of hematological\t" +
                    "and hepatic toxicity\t" +
                    "(differential white cell, red\t" +
                    "cell, and platelet counts\t" +
                    "counts initially and at\t" +
                    "monthly intervals for first 3\t" +
                    "months); upper gastro-\t" +
                    "intestinal side effects\t" +
                    "common with doses over 4 g\t" +
                    "daily; acute porphyria.\t" +
                    "Contraindications:\t" +
                    "Sulfonamide\t" +
                    "hypersensitivity; child under\t" +"2 years of age.",
            "",
            "",
            "For severe refractory\t" +
                    "asthma, alternate day\t" +
                    "therapy (given in morning)\t" +
                    "is preferred.\t" +"4mg of hydrocortisone = 1\t" +
                    "mg of prednisolone.",
            "Cautions blood count,gastro-\t" +

                    "intestinal, liver, and\t" +
                    "pulmonary toxicity);extreme\t" +
                    "caution in blood disorders\t" +
                    "(avoid if severe);risk of\t" +
                    "accumulation in pleural\t" +
                    "effusion or ascites—drain\t" +
                    "before treatment; full blood\t" +
                    "count and liver function\t" +
                    "tests before starting\t" +
                    "treatment repeated\t" +
                    "fortnightly for at least the\t" +
                    "first 4 weeks and at this\t" +
                    "frequency after any change\t" +
                    "in dose until therapy\t" +
                    "stabilised, thereafter\t" +
                    "monthly; renal function tests\t" +
                    "before starting treatment\t" +
                    "and then regularly during treatment; children or their\t" +
                    "carers should report all\t" +
                    "symptoms and signs\t" +
                    "suggestive of infection,\t" +
                    "especially sore throat;\t" +
                    "treatment with folinic acid\t" +
                    "(as calcium folinate,) may\t" +
                    "be required in acute toxicity;\t" +
                    "check immunity to varicella-\t" +
                    "zoster and consider\t" +
                    "vaccination before initiating\t" +
                    "therapy; acute porphyria.",
            ""
    };

    /**
     * Takes no arguments and assigns nothing itself; the four arrays come from the field
     * initializers, which run as part of this constructor. Every new instance therefore starts
     * with its own freshly created arrays holding the same text. Changing one instance's arrays
     * through a setter or a returned reference leaves other instances unaffected.
     */
    public DoseInfoData_01() {
    }


    /**
     * Returns the live array, not a copy, so writing into the result changes the names this object
     * searches in getPosition and returns from getDRUG(int). Its length, ten by default, bounds
     * the valid indexes for every indexed getter while the arrays stay aligned.
     */
    public String[] getDRUG() {
        return DRUG;
    }


    /**
     * Replaces the name array by reference: the caller's array becomes this object's state, and
     * later writes to it show up here. Passing null makes getPosition and getDRUG(int) throw
     * NullPointerException. The new array must keep the same order and length as SUPPLIED, DOSE
     * and COMMENTS, because callers use the index from getPosition on those arrays too. A longer
     * name array can yield an index the other arrays do not have.
     */
    public void setDRUG(String[] dRUG) {
        DRUG = dRUG;
    }


    /**
     * Hands out the stored preparation array itself; changes made through it are seen later by
     * getSUPPLIED(int) on this instance.
     */
    public String[] getSUPPLIED() {
        return SUPPLIED;
    }


    /**
     * Stores the given array by reference with no length or null check. To keep lookups aligned it
     * needs one entry per DRUG entry, in the same order. Otherwise getSUPPLIED(int) returns text
     * for a different drug, or throws ArrayIndexOutOfBoundsException for a position that
     * getPosition reported.
     */
    public void setSUPPLIED(String[] sUPPLIED) {
        SUPPLIED = sUPPLIED;
    }


    /**
     * Returns the stored dose array by reference, so edits made through the result alter what
     * getDOSE(int) returns afterwards.
     */
    public String[] getDOSE() {
        return DOSE;
    }


    /**
     * Swaps in a new dose array unchanged. It must stay index-aligned with DRUG, since nothing
     * links a dose string to a name except its position. Example: after setting a three-element
     * array, getDOSE(4) throws ArrayIndexOutOfBoundsException even though
     * getPosition("Sulfasalazine") still returns 4.
     */
    public void setDOSE(String[] dOSE) {
        DOSE = dOSE;
    }


    /**
     * Returns the notes array itself, including the empty-string entries for drugs that have no
     * notes.
     */
    public String[] getCOMMENTS() {
        return COMMENTS;
    }


    /**
     * Replaces the notes by reference with no checks. Keep the length equal to DRUG's so positions
     * stay aligned. Keep empty strings rather than nulls for drugs without notes wherever callers
     * call methods such as isEmpty() on each entry.
     */
    public void setCOMMENTS(String[] cOMMENTS) {
        COMMENTS = cOMMENTS;
    }



    /**
     * Plain array access with no range check. Any index outside 0 to length minus 1 throws
     * ArrayIndexOutOfBoundsException, including the -1 that getPosition returns for an unknown
     * name. Example with the default ten-entry array: getDRUG(9) returns "Bisacodyl", while
     * getDRUG(10) throws.
     */
    public String getDRUG(int index) {
        return DRUG[index];
    }

    /**
     * Same bounds rule as getDRUG(int); index 4 returns the one-line sulfasalazine tablet text.
     * This method indexes SUPPLIED separately from DRUG, so its result belongs to the drug at the
     * same index only while both arrays stay aligned.
     */
    public String getSUPPLIED(int index) {
        return SUPPLIED[index];
    }

    /**
     * Returns the whole multi-indication dose string for the position; it does not pick out a
     * single age band or route. Callers should confirm that the position from getPosition is not
     * -1 before calling, since -1 throws ArrayIndexOutOfBoundsException.
     */
    public String getDOSE(int index) {
        return DOSE[index];
    }

    /**
     * Returns an empty string for drugs with no notes, so an empty result means "no notes", not a
     * failed lookup. It returns null if a null element was stored through setCOMMENTS or through a
     * returned array reference. Out-of-range positions throw, as in the other indexed getters.
     */
    public String getCOMMENTS(int index) {
        return COMMENTS[index];
    }


    // Index of the drug with the given name (case-insensitive), or -1 if none matches.
    public int getPosition(String name) {
        // Starts at -1 so that a name matching no entry yields the not-found result. The same
        // holds for an empty name and for a null name, since equalsIgnoreCase returns false for
        // null.
        int p = -1;

        // Linear scan over DRUG in index order, so cost grows with the number of drugs. With the
        // default ten entries, at most ten comparisons run. A null element placed in DRUG through
        // a setter makes this call throw NullPointerException when the scan reaches it.
        for (int i = 0; i < DRUG.length; i++) {
            // The whole entry must equal the name apart from letter case; no trimming or partial
            // matching is done. Example: "BUDESONIDE" matches entry 5. "Domperidone" does not
            // match entry 0, because that entry also holds the parenthesised part, so the method
            // returns -1 for it.
            if (DRUG[i].equalsIgnoreCase(name)) {
                p = i;
                // Stops at the first match, so if two entries compare equal ignoring case, the
                // lower index wins and the later one can never be found by name.
                break;
            }
        }

        // The result is meant to be passed to the indexed getters. The caller must handle -1,
        // because those getters do not accept it.
        return p;

    }


}
